/*
 * Holds gift messages for the whole process in a first-in, first-out list and hands them on the
 * main thread to a single listener, 1000 ms apart. enqueue and attachListener each start a
 * dispatch chain when none is running. dispatchNext then reschedules itself until the list is
 * empty, clears the running flag and sends null to mark the end.
 */
package app.belderen;

import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.AppGlobals;

public class GiftMessageQueue {

    private MessageListener listener;
    /**
     * True from the moment a dispatch is scheduled until dispatchNext finds the list empty. It
     * keeps enqueue and attachListener from starting a second chain.
     */
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    private List<VoiceRoomGiftDataBean> queue = new ArrayList<>();


    private GiftMessageQueue(){

    }

    /** The queue as Kotlin-style callers reach it (GiftMessageQueue.Companion.getInstance()). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public GiftMessageQueue getInstance() {
            return GiftMessageQueue.getInstance();
        }
    }

    public static GiftMessageQueue getInstance(){
        return SingletonHolder.getInstance();
    }


    public void enqueue(VoiceRoomGiftDataBean message){
        queue.add(message);
        if (!isRunning.get()) {
            scheduleNext(0);
        }
    }

    private void dispatchNext(){
        if (queue.isEmpty()){
            isRunning.set(false);
            if(listener != null){
                listener.onMessage(null);
            }
            return;
        }

        // A message taken off the list while no listener is attached is dropped, not kept for
        // later.
        VoiceRoomGiftDataBean message = queue.remove(0);
        if(listener != null){
            listener.onMessage(message);
        }

        scheduleNext(1000);
    }

    private void scheduleNext(long delay) {
        isRunning.set(true);
        AppGlobals.mainHandler.postDelayed(this::dispatchNext,delay);
    }


    public void attachListener(MessageListener listener){
        this.listener = listener;
        if (!isRunning.get()) {
            scheduleNext(0);
        }
    }

    public void detachListener(MessageListener listener){
        if (listener == this.listener) {
            this.listener = null;
        }
    }

    public interface MessageListener{
        void onMessage(VoiceRoomGiftDataBean message);
    }

    private static class SingletonHolder {
        private final static GiftMessageQueue INSTANCE = new GiftMessageQueue();
        public static GiftMessageQueue getInstance(){
            return INSTANCE;
        }
    }
}

package event;

/**
 * A mic seat of the room the user sits on was muted or unmuted (RoomService applies it to the local
 * mic while the room is minimised).
 */
public class SeatEvent {
    public final int index;
    public final boolean muted;

    public SeatEvent(int index, boolean muted) {
        this.index = index;
        this.muted = muted;
    }

    @Override
    public String toString() {
        return "SeatEvent{index=" + index + ", muted=" + muted + '}';
    }
}

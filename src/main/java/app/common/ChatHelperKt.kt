/*
 * Helpers for chat messages in the Tencent IM SDK: they write red envelope messages as JSON and
 * read custom message payloads back, either as a type tag plus JSON object or as a short summary
 * text. They also track the resumed activity, post events on the default EventBus and show dialog
 * fragments with optional result and dismiss hooks. redEnvelopeToJson puts its tag under both keys
 * that the readers check.
 */
@file:JvmName("ChatHelperKt")
package app.common

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.greenrobot.eventbus.EventBus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.draratra.android.ui.bean.ChatRedEnvelopeMessage
import com.draratra.android.ui.event.IEventEntity
import com.draratra.support.sources.utils.WeakReferenceDelegate
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMMessage

private val currentResumeActivityHolder = WeakReferenceDelegate<AppCompatActivity>()

internal var mCurrentResumeActivity by currentResumeActivityHolder

/** The screen the user sees now (set on each resume), when it is one of the app's own screens. */
fun getCurrentResumeActivity(): base.HostActivity? = mCurrentResumeActivity as? base.HostActivity

/**
 * Passing null clears the tracked activity.
 */
fun setCurrentResumeActivity(activity: AppCompatActivity?) {
    mCurrentResumeActivity = activity
}

internal var currentKey: String = ""

fun ChatRedEnvelopeMessage.redEnvelopeToJson(): String {
    return JsonObject().apply {
        addProperty("customType", "red_envelope_message")
        // Same value as customType: parseCustomElem reads businessID, while getMessageSummary
        // reads customType.
        addProperty("businessID", "red_envelope_message")
        add("content", JsonObject().apply {
            addProperty("redEnvelopeId", redEnvelopeId)
            addProperty("expiredTime", expiredTime)
        })
    }.toString()
}

/**
 * Reads fields from the receiver's top level, so for JSON built by redEnvelopeToJson the receiver
 * must be the nested "content" object; a missing id becomes "" and a missing expiry becomes 0.
 */
fun JsonObject.redEnvelopeFromJson(): ChatRedEnvelopeMessage {
    return ChatRedEnvelopeMessage().apply {
        redEnvelopeId = this@redEnvelopeFromJson.get("redEnvelopeId")?.asString ?: ""
        expiredTime = this@redEnvelopeFromJson.get("expiredTime")?.asLong ?: 0
    }
}

fun V2TIMCustomElem?.parseCustomElem(): Pair<String, JsonObject>? {
    // Returns null for a null element or an empty payload, so callers can skip it.
    if (this == null || data.isEmpty()) {
        return null
    }
    val jsonObject = JsonParser().parse(this.data.decodeToString()).asJsonObject
    val businessID = jsonObject.get("businessID")?.asString ?: ""
    // Without a businessID, a red envelope payload is recognized by its redEnvelopeId field.
    var jsonData = businessID
    if (businessID.isBlank()) {
        jsonData = if (jsonObject.has("redEnvelopeId")) "red_envelope_message" else ""
    }
    // Example: a payload with a blank businessID but a top-level redEnvelopeId gives
    // ("red_envelope_message", object); a payload with neither gives ("", object).
    return jsonData to jsonObject
}

fun V2TIMMessage?.getMessageSummary(default: CharSequence = "[unknown message]"): CharSequence {
    if (this == null) {
        return default
    }
    // Only custom elements with a customType of "red_envelope_message" get "[Red Envelope]"; text,
    // image and other custom types all fall back to default.
    if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
        val jsonElement = JsonParser().parse(this.customElem.data.decodeToString())
        if (!jsonElement.isJsonObject) {
            return default
        }
        val jsonObject = jsonElement.asJsonObject
        if (jsonObject.has("customType")) {
            val customType = jsonObject.get("customType")?.asString
            return when (customType) {
                "red_envelope_message" -> "[Red Envelope]"
                else -> default
            }
        }
    }
    return default
}

fun IEventEntity.postEvent(key: String = getEventKey()) {
    EventBus.getDefault().post(this)
}

fun IEventEntity.registerEvent(key: String = getEventKey()) {
    // Sticky posting keeps this event, so subscribers that register later still receive it.
    EventBus.getDefault().postSticky(this)
}

fun showDialogFragment(
    context: Context?,
    dialogFragment: DialogFragment,
    resultCallback: ((Any) -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
) {
    // Returns without showing anything if the context is not an AppCompatActivity or the activity
    // is finishing or destroyed.
    val activity = context as? AppCompatActivity ?: return
    if (activity.isDestroyed || activity.isFinishing) {
        return
    }

    if (dialogFragment is ResultCallback) {
        resultCallback?.let {
            dialogFragment.onResult(it)
        }
    }

    // ON_DESTROY during a configuration change is ignored, so a rotation that recreates the dialog
    // does not run the dismiss action.
    dismissAction?.let { action ->
        dialogFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations) {
                action.invoke()
            }
        })
    }

    // The tag is the current millis, a dash and a random number from 1000 to 9999, which keeps
    // tags apart when the same dialog class is shown more than once.
    val tag = String.format("%s-%s", System.currentTimeMillis().toString(), (1000..9999).random().toString())
    dialogFragment.show(activity.supportFragmentManager, tag)
}

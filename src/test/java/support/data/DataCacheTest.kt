/*
 * Checks DataCache against a real MMKV under Robolectric. MMKV is initialized with the test
 * application first, then an account, a user id and a profile parsed from JSON are stored and each
 * is read back. The account is also read straight from the MMKV instance opened with that mode and
 * crypt key, under the key "myaccount". Last, clear() must leave the account empty.
 */
package support.data

import app.room.bean.UserProfile
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DataCache keeps the account, user id and profile it is given, in MMKV. */
@RunWith(RobolectricTestRunner::class)
class DataCacheTest {
    @Test
    fun keepsWhatItIsGiven() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        DataCache.setAccount("800001")
        DataCache.setUserId("100001")
        val profile = Gson().fromJson("""{"id":"100001","nickname":"Tester","code":"800001"}""", UserProfile::class.java)
        DataCache.setProfile(profile)

        assertEquals("800001", DataCache.getAccount())
        assertEquals("100001", DataCache.getUserId())
        assertEquals("Tester", DataCache.getProfile()?.userNickname)
        val stored = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "CRYPT_KEY_PLACEHOLDER")
        assertEquals("800001", stored.decodeString("myaccount", ""))

        DataCache.clear()
        assertEquals("", DataCache.getAccount())
    }
}

/*
 * Checks the StringUtils helpers: blank and placeholder text, swapping the upload host for a
 * custom domain, truncating to a UTF-8 byte budget at character boundaries, and number parsing
 * that falls back to zero instead of throwing.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void meaningfulRejectsEmptyBlankAndTheWordNull() {
        assertFalse(StringUtils.isMeaningful(null));
        assertFalse(StringUtils.isMeaningful(""));
        assertFalse(StringUtils.isMeaningful(" "));
        // The literal word null counts as not meaningful, the same as empty or whitespace-only
        // text.
        assertFalse(StringUtils.isMeaningful("null"));
        assertTrue(StringUtils.isMeaningful("https://home.example/page"));
        assertTrue(StringUtils.isBlank(" "));
        assertFalse(StringUtils.isBlank("a"));
    }

    @Test
    public void customDomainReplacesTheUploadHost() {
        // Only the scheme and host are replaced by the custom domain, and the path after the host
        // is kept.
        assertEquals("https://cdn.example/avatar/a.png",
                StringUtils.buildCustomDomainUrl("https://bucket.cos.ap-singapore.myqcloud.com/avatar/a.png",
                        "https://cdn.example"));
        // A null URL gives null, and an empty custom domain leaves the URL unchanged.
        assertNull(StringUtils.buildCustomDomainUrl(null, "https://cdn.example"));
        assertEquals("https://x.example/a", StringUtils.buildCustomDomainUrl("https://x.example/a", ""));
    }

    @Test
    public void truncatesAtWholeUtf8Characters() {
        // With a budget of 4 bytes, 'a' takes 1 byte and the accented letter takes 2 in UTF-8, for
        // 3 in total. The last character would add 3 more to make 6, so it is dropped whole rather
        // than split. A budget of 6 keeps all three.
        assertEquals("a\u00e9", StringUtils.truncateToUtf8Bytes("a\u00e9\u4e2d", 4));
        assertEquals("a\u00e9\u4e2d", StringUtils.truncateToUtf8Bytes("a\u00e9\u4e2d", 6));
        // A budget smaller than the first character's 3 bytes yields an empty string.
        assertEquals("", StringUtils.truncateToUtf8Bytes("\u4e2d", 2));
    }

    @Test
    public void parsesNumbersSafely() {
        assertEquals(42, StringUtils.parseIntSafe("42"));
        // Malformed text parses to 0. For longs, null also gives 0, returned boxed.
        assertEquals(0, StringUtils.parseIntSafe("4x"));
        assertEquals(Long.valueOf(0), StringUtils.parseLongSafe(null));
    }
}

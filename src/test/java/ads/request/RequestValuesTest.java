/*
 * Checks five request value classes the same way: constructors and copy refuse null object fields,
 * equals and hashCode follow all fields, toString shows field values, and the static
 * copyWithDefaults takes a bit mask in which bit i set keeps the source's field i and a clear bit
 * takes the passed value. The builders below fix every other field, so two builds with the same
 * key compare equal.
 */
package ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import ads.request.model.RequestPayload;

public class RequestValuesTest {

    /**
     * Shared by every entry, so entries built with the same url are equal.
     */
    private static final List<String> COOKIES = Arrays.asList("a=1", "b=2");

    private static RedirectEntry entry(String url) {
        return new RedirectEntry(url, 120L, 302, COOKIES);
    }

    private static SessionInfo session(String instanceId) {
        return new SessionInfo(instanceId, 2, 900L, Collections.singletonList(entry("http://one")),
                "http://last", "<html/>", "img.png", "pub-1", "meta");
    }

    /**
     * Passes the first 21 values in order; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    private static RequestPayload payload(String... values) {
        return new RequestPayload(values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14],
                values[15], values[16], values[17], values[18], values[19], values[20]);
    }

    /** The parameter that the null check names: the last word of its message. */
    private static String rejectedParameter(ThrowingRunnable call) {
        String message = assertThrows(NullPointerException.class, call).getMessage();
        // With no space, lastIndexOf gives -1 and the whole message is kept.
        return message.substring(message.lastIndexOf(' ') + 1);
    }

    private static String[] payloadValues() {
        // Values v0 to v20 mark each position.
        String[] values = new String[21];
        for (int i = 0; i < values.length; i++) {
            values[i] = "v" + i;
        }
        return values;
    }

    @Test
    public void redirectEntryCopiesComparesAndPrints() {
        RedirectEntry source = entry("http://a");
        // Mask 6 sets bits 2 and 4, keeping load time 120 and response 302 from source, while url
        // and cookies come from the arguments.
        RedirectEntry masked = RedirectEntry.copyWithDefaults(source, "http://b", 1L, 200, new ArrayList<String>(), 6, null);
        assertEquals("http://b", masked.getUrl());
        assertEquals(120L, masked.getLoadTime());
        assertEquals(302, masked.getResponse());
        assertTrue(masked.getCookies().isEmpty());
        // Mask 15 keeps all four fields, so the null arguments are never used and nothing is
        // thrown.
        assertEquals(source, RedirectEntry.copyWithDefaults(source, null, 0L, 0, null, 15, null));
        assertEquals(source.hashCode(), entry("http://a").hashCode());
        assertNotEquals(source, new RedirectEntry("http://a", 120L, 301, COOKIES));
        assertTrue(source.toString().contains("http://a") && source.toString().contains("302"));
    }

    @Test
    public void redirectEntryRefusesNullInConstructorAndCopy() {
        assertThrows(NullPointerException.class, () -> new RedirectEntry(null, 0L, 0, COOKIES));
        // copy checks cookies for null as the constructor does.
        assertThrows(NullPointerException.class, () -> entry("http://a").copy("http://a", 0L, 0, null));
    }

    @Test
    public void requestConfigDefaultsMasksAndEquality() {
        // The no-argument constructor gives zero, false and an empty validation list.
        RequestConfig empty = new RequestConfig();
        assertEquals(0L, empty.getSleep());
        assertEquals(0, empty.getValidateParallel());
        assertEquals(false, empty.getBulkResponse());
        assertEquals(0, empty.getNumOfRedirect());
        assertEquals(0L, empty.getMaxRedirectTime());
        assertTrue(empty.getValidation().isEmpty());

        List<ValidationParams> params = Collections.singletonList(new ValidationParams());
        RequestConfig config = new RequestConfig(5L, 2, true, 3, 700L, params);
        // Mask 1|4|32 keeps sleep 5, bulkResponse true and the params list; validateParallel,
        // numOfRedirect and maxRedirectTime take 9.
        RequestConfig masked = RequestConfig.copyWithDefaults(config, 9L, 9, false, 9, 9L, Collections.emptyList(), 1 | 4 | 32, null);
        assertEquals(new RequestConfig(5L, 9, true, 9, 9L, params), masked);
        // Mask 63 covers all six fields, so the null list is ignored.
        assertEquals(config.hashCode(), RequestConfig.copyWithDefaults(config, 0L, 0, false, 0, 0L, null, 63, null).hashCode());
        assertNotEquals(config, config.copy(5L, 2, true, 3, 701L, params));
        assertTrue(config.toString().contains("700"));
        assertThrows(NullPointerException.class, () -> new RequestConfig(0L, 0, false, 0, 0L, null));
        assertThrows(NullPointerException.class, () -> config.copy(0L, 0, false, 0, 0L, null));
    }

    @Test
    public void resultWrapperCopiesThroughTheDispatcherAndComparesByList() {
        List<SessionInfo> results = Collections.singletonList(session("one"));
        ResultWrapper wrapper = new ResultWrapper(results);
        // Mask 1 keeps the very list instance, as assertSame shows: the wrapper holds no copy.
        ResultWrapper kept = ResultWrapper.copyWithDefaults(wrapper, null, 1, null);
        assertSame(results, kept.getResults());
        assertEquals(wrapper, kept);
        assertEquals(wrapper.hashCode(), kept.hashCode());
        ResultWrapper replaced = ResultWrapper.copyWithDefaults(wrapper, Collections.emptyList(), 0, null);
        assertNotEquals(wrapper, replaced);
        assertTrue(wrapper.toString().contains("one"));
        assertThrows(NullPointerException.class, () -> new ResultWrapper(null));
        // Mask 0 takes the null argument, which is refused as in the constructor.
        assertThrows(NullPointerException.class, () -> ResultWrapper.copyWithDefaults(wrapper, null, 0, null));
    }

    @Test
    public void sessionInfoCopiesComparesAndRefusesNull() {
        SessionInfo source = session("one");
        // Mask 1|4 keeps instanceId one and sessionTime 900; numOfRedirect 7 and metaData m come
        // from the arguments.
        SessionInfo masked = SessionInfo.copyWithDefaults(source, "two", 7, 1L, Collections.emptyList(), "u", "h", "i", "p", "m", 1 | 4, null);
        assertEquals("one", masked.getInstanceId());
        assertEquals(7, masked.getNumOfRedirect());
        assertEquals(900L, masked.getSessionTime());
        assertEquals("m", masked.getMetaData());
        // Mask 511 sets all nine bits, so every null argument is ignored.
        assertEquals(source, SessionInfo.copyWithDefaults(source, null, 0, 0L, null, null, null, null, null, null, 511, null));
        assertEquals(source.hashCode(), session("one").hashCode());
        // Only metaData differs, so the copy must compare unequal.
        assertNotEquals(source, source.copy("one", 2, 900L, source.getRedirectUrls(), "http://last", "<html/>", "img.png", "pub-1", "other"));
        assertTrue(source.toString().contains("http://one"));
        assertThrows(NullPointerException.class, () -> new SessionInfo("one", 0, 0L, null, "u", "h", "i", "p", "m"));
        assertThrows(NullPointerException.class, () -> source.copy("one", 0, 0L, Collections.emptyList(), "u", "h", "i", "p", null));
    }

    @Test
    public void requestPayloadCopiesComparesAndSetsPublisher() {
        RequestPayload source = payload(payloadValues());
        String[] others = payloadValues();
        for (int i = 0; i < others.length; i++) {
            others[i] = "w" + i;
        }
        // Mask 1|4 keeps latitude v0 and userAgent v2; every other field, publisherId included,
        // takes its w value.
        RequestPayload masked = RequestPayload.copyWithDefaults(source, others[0], others[1], others[2], others[3], others[4],
                others[5], others[6], others[7], others[8], others[9], others[10], others[11], others[12], others[13],
                others[14], others[15], others[16], others[17], others[18], others[19], others[20], 1 | 4, null);
        assertEquals("v0", masked.getLatitude());
        assertEquals("w1", masked.getLongitude());
        assertEquals("v2", masked.getUserAgent());
        assertEquals("w20", masked.getPublisherId());
        assertEquals(source, payload(payloadValues()));
        assertEquals(source.hashCode(), payload(payloadValues()).hashCode());
        assertTrue(source.toString().contains("v15"));

        RequestPayload changed = payload(payloadValues());
        // publisherId is the one settable field here, and equality follows it.
        changed.setPublisherId("other");
        assertNotEquals(source, changed);
        // The refused null leaves the earlier value in place, as the next line checks.
        assertThrows(NullPointerException.class, () -> changed.setPublisherId(null));
        assertEquals("other", changed.getPublisherId());
    }

    @Test
    public void requestPayloadRejectsTheFirstNullArgument() {
        // Nulls go to positions 1 and 4 alone and together, to show the constructor checks
        // parameters in order and names the first null one.
        String[] secondNull = payloadValues();
        secondNull[1] = null;
        String[] fifthNull = payloadValues();
        fifthNull[4] = null;
        String[] bothNull = payloadValues();
        bothNull[1] = null;
        bothNull[4] = null;
        String second = rejectedParameter(() -> payload(secondNull));
        String fifth = rejectedParameter(() -> payload(fifthNull));
        assertNotEquals(second, fifth);
        // With both null, the message names the same parameter as position 1 alone, so position 1
        // is checked first.
        assertEquals(second, rejectedParameter(() -> payload(bothNull)));
        RequestPayload source = payload(payloadValues());
        // copy names the same parameter as the constructor for a null at position 4.
        assertEquals(fifth, rejectedParameter(() -> source.copy(fifthNull[0], fifthNull[1], fifthNull[2],
                fifthNull[3], fifthNull[4], fifthNull[5], fifthNull[6], fifthNull[7], fifthNull[8], fifthNull[9], fifthNull[10],
                fifthNull[11], fifthNull[12], fifthNull[13], fifthNull[14], fifthNull[15], fifthNull[16], fifthNull[17],
                fifthNull[18], fifthNull[19], fifthNull[20])));
    }
}

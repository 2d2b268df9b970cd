/*
 * Checks app helpers against fixed expected values: payload parsing and checksums, locale
 * matching, cancellation, preview codenames and parcel round trips. The parcel tests share
 * readBack. It writes raw fields through a lambda, reads an object through ParcelCreator for a
 * numbered kind, writes that object again and demands identical bytes. Each lambda must therefore
 * follow its type's writeToParcel order exactly.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.activity.result.i_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.s0_2;

import app.locale.CancellationSignal;
import app.locale.LocaleHelper;
import app.locale.LocaleListCompat;
import app.locale.PlatformVersion;
import app.parcel.ParcelCreator;
import app.parcel.ParcelCursor;
import app.payload.Payload;
import app.payload.PayloadParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;

import layoutstate.NullableIntSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import viewstate.IntSavedState;

import widget.BooleanSavedState;

/**
 * Robolectric supplies working Parcel, Intent, Binder and Build classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryDataTest {
    @Test
    public void payloadParsingChecksumAndKey() {
        // Pins checksums for a pid containing a double quote, and for a null token with a negative
        // timestamp; the sig values parsed below reuse these strings.
        assertEquals("4f586a3c", PayloadParser.computeChecksum(2, "a\"b", "tok", 1700000000L));
        assertEquals("fced8da0", PayloadParser.computeChecksum(7, "p", null, -5L));
        // The JSON escapes the quote and has spaces after colons; parse unescapes it, giving the
        // pid a"b used in the first checksum.
        Payload payload = PayloadParser.parse("{\"v\": 2, \"pid\": \"a\\\"b\", \"token\":\"tok\", \"ts\": 1700000000, \"sig\": \"4f586a3c\"}");
        assertEquals(new Payload(2, "a\"b", "tok", 1700000000L, "4f586a3c"), payload);
        // With no token key and no spaces, parse still succeeds and leaves token null.
        assertEquals(new Payload(7, "p", null, -5L, "fced8da0"), PayloadParser.parse("{\"v\":7,\"pid\":\"p\",\"ts\":-5,\"sig\":\"fced8da0\"}"));
        // Both inputs must give null: one lacks ts, the other has v 99999999999, which is above
        // Integer.MAX_VALUE (2147483647).
        assertNull(PayloadParser.parse("{\"v\": 2, \"pid\": \"p\", \"sig\": \"4f586a3c\"}"));
        assertNull(PayloadParser.parse("{\"v\": 99999999999, \"pid\": \"p\", \"ts\": 1, \"sig\": \"4f586a3c\"}"));

        // XOR with a fixed key undoes itself: one pass must change the bytes, and a second pass
        // must restore them exactly.
        byte[] data = "payload bytes".getBytes(StandardCharsets.UTF_8);
        byte[] once = PayloadParser.xorWithKey(data);
        assertFalse(Arrays.equals(data, once));
        assertArrayEquals(data, PayloadParser.xorWithKey(once));
    }

    @Test
    public void localesMatchByLikelyScriptAndListsByTags() {
        // The cases agree with matching by likely script: zh-TW is Traditional and zh-CN
        // Simplified, zh-HK and zh-TW are both Traditional, and the pseudo-locale en-XA must not
        // match plain en.
        assertTrue(LocaleHelper.matchesLocale(new Locale("en"), new Locale("en", "US")));
        assertFalse(LocaleHelper.matchesLocale(new Locale("zh", "TW"), new Locale("zh", "CN")));
        assertTrue(LocaleHelper.matchesLocale(new Locale("zh", "HK"), new Locale("zh", "TW")));
        assertFalse(LocaleHelper.matchesLocale(new Locale("en", "XA"), new Locale("en")));

        // An empty tag string yields the shared EMPTY instance, equality depends on list order,
        // and toString prints each locale in underscore form inside brackets.
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(""));
        assertEquals(LocaleListCompat.forLanguageTags("en-US,fr"), LocaleListCompat.forLanguageTags("en-US,fr"));
        assertNotEquals(LocaleListCompat.forLanguageTags("en-US,fr"), LocaleListCompat.forLanguageTags("fr,en-US"));
        assertEquals("[en_US,fr]", LocaleListCompat.forLanguageTags("en-US,fr").toString());
    }

    @Test
    public void cancelListenerIsCalledAtOnceOnlyOnACancelledSignal() {
        // calls is a one-element array so the lambdas can change it. Setting canceled directly
        // runs nothing, but a listener set on an already cancelled signal runs at once, taking
        // calls from 0 to 1.
        int[] calls = {0};
        CancellationSignal signal = new CancellationSignal();
        signal.setCancelListener(() -> calls[0]++);
        assertEquals(0, calls[0]);
        signal.canceled = true;
        signal.setCancelListener(() -> calls[0]++);
        assertEquals(1, calls[0]);
    }

    @Test
    public void platformVersionLoadsAndComparesCodenames() {
        // Before any codename is set, baseLevel is 0 and no preview counts as reached.
        assertEquals(0, PlatformVersion.baseLevel);
        assertFalse(PlatformVersion.isPreviewAtLeast("Baklava"));
        // Once the codename is set, comparison ignores case and is alphabetical: Aardvark sorts
        // before Baklava and passes, while Zebra sorts after it and fails.
        ShadowBuild.setVersionCodename("Baklava");
        assertTrue(PlatformVersion.isPreviewAtLeast("baklava"));
        assertTrue(PlatformVersion.isPreviewAtLeast("Aardvark"));
        assertFalse(PlatformVersion.isPreviewAtLeast("Zebra"));
    }

    /** Reads kind from what write put in a parcel, writes it again and checks the bytes agree. */
    private static Object readBack(int kind, Consumer<Parcel> write) {
        Parcel in = Parcel.obtain();
        write.accept(in);
        in.setDataPosition(0);
        Object read = new ParcelCreator(kind).createFromParcel(in);
        Parcel out = Parcel.obtain();
        ((Parcelable) read).writeToParcel(out, 0);
        // Equal bytes show that reading consumed the fields and that writing emits them in the
        // same order and encoding.
        assertArrayEquals(in.marshall(), out.marshall());
        // newArray must make arrays whose element type is exactly the class that createFromParcel
        // returned.
        assertSame(read.getClass(), new ParcelCreator(kind).newArray(2).getClass().getComponentType());
        return read;
    }

    @Test
    public void parcelCreatorReadsWhatEachTypeWrites() {
        // Each lambda writes one kind's layout; for example, kind 1 writes result code -1, then a
        // 1 marking data present, then an Intent, as a_2 does.
        readBack(0, p -> p.writeString("parcel"));
        readBack(1, p -> {
            p.writeInt(-1);
            p.writeInt(1);
            new Intent("done").writeToParcel(p, 0);
        });
        readBack(3, p -> {
            p.writeString("record");
            p.writeIntArray(new int[] {1, 2});
        });
        readBack(4, p -> p.writeStringList(Arrays.asList("f1", "f2")));
        p0_2 info = (p0_2) readBack(5, p -> {
            p.writeString("who");
            p.writeInt(7);
        });
        assertEquals("who", info.a);
        assertEquals(7, info.b);
        // Kind 6 writes s0_2's fields a to h in order, nesting a kind 3 b_2 with a null int array,
        // a kind 4 c_2 with a null list, and info.
        s0_2 state = (s0_2) readBack(6, p -> {
            p.writeStringList(Arrays.asList("active"));
            p.writeStringList(null);
            p.writeTypedArray(new androidx.fragment.app.b_2[] {(androidx.fragment.app.b_2) readBack(3, q -> {
                q.writeString("r");
                q.writeIntArray(null);
            })}, 0);
            p.writeInt(3);
            p.writeString("primary");
            p.writeStringList(Arrays.asList("saved"));
            p.writeTypedList(Arrays.asList((androidx.fragment.app.c_2) readBack(4, q -> q.writeStringList(null))));
            p.writeTypedList(Arrays.asList(info));
        });
        assertEquals(3, state.d);
        assertEquals("primary", state.e);
        assertEquals("who", state.h.get(0).a);
        // Two strings and then an int, the layout of v0_2.
        readBack(7, p -> {
            p.writeString("Fragment");
            p.writeString("w");
            p.writeInt(5);
        });
        // Each saved state writes a parent state first and then its value; kinds 10 and -1 both
        // give NullableIntSavedState, where writeValue lets null round-trip.
        assertTrue(((BooleanSavedState) readBack(8, p -> {
            p.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
            p.writeByte((byte) 1);
        })).value);
        assertEquals(42, ((IntSavedState) readBack(9, p -> {
            p.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
            p.writeInt(42);
        })).value);
        assertNull(((NullableIntSavedState) readBack(10, p -> {
            p.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
            p.writeValue(null);
        })).value);
        assertEquals(Integer.valueOf(8), ((NullableIntSavedState) readBack(-1, p -> {
            p.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
            p.writeValue(8);
        })).value);

        // Kind 2 is checked field by field rather than through readBack, and the null fill-in
        // Intent must stay null.
        IntentSender sender = new IntentSender(new Binder());
        Parcel request = Parcel.obtain();
        new i_2(sender, null, 1, 2).writeToParcel(request, 0);
        request.setDataPosition(0);
        i_2 read = (i_2) new ParcelCreator(2).createFromParcel(request);
        assertEquals(sender, read.intentSender);
        assertNull(read.fillInIntent);
        assertEquals(1, read.flagsMask);
        assertEquals(2, read.flagsValues);
        // A parcel with a null sender makes reading throw NullPointerException.
        Parcel noSender = Parcel.obtain();
        noSender.writeParcelable(null, 0);
        noSender.setDataPosition(0);
        assertThrows(NullPointerException.class, () -> new ParcelCreator(2).createFromParcel(noSender));
        assertSame(i_2.class, new ParcelCreator(2).newArray(0).getClass().getComponentType());
    }

    @Test
    public void parcelCursorFindsFieldsByIdInOrder() {
        Parcel parcel = Parcel.obtain();
        ParcelCursor writer = new ParcelCursor(parcel);
        // startField tags the value that follows with an id, here 1 to 3 in one parcel.
        writer.startField(1);
        parcel.writeString("one");
        writer.startField(2);
        parcel.writeInt(22);
        writer.startField(3);
        parcel.writeInt(33);
        parcel.setDataPosition(0);

        ParcelCursor reader = new ParcelCursor(parcel);
        // A sub-parcel made at the top level ends at the parcel's data size.
        ParcelCursor whole = reader.createSubParcel();
        assertEquals(parcel.dataSize(), whole.endPosition);
        // Finding field 2 leaves the parcel at its value. Its sub-parcel spans 4 bytes (one int),
        // shares the parent's readCache and has a two-space prefix.
        assertTrue(reader.skipToField(2));
        ParcelCursor field = reader.createSubParcel();
        assertEquals(22, parcel.readInt());
        assertEquals(4, field.endPosition - field.startPosition);
        assertSame(reader.readCache, field.readCache);
        assertEquals("  ", field.prefix);
        // Seeking only goes forward: field 1, already passed, and field 4, never written, are not
        // found, while field 3 is found and its sub-parcel ends at the data size.
        assertFalse(reader.skipToField(1));
        assertTrue(reader.skipToField(3));
        assertEquals(parcel.dataSize(), reader.createSubParcel().endPosition);
        assertEquals(33, parcel.readInt());
        assertFalse(reader.skipToField(4));
    }
}

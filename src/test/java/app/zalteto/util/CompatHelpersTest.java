/*
 * Robolectric tests of the static helpers in CompatHelpers: display names and name-type labels of
 * GEDCOM people, decoding of protobuf wire data, hex conversion, cursor column lookup and tracing
 * of async WorkManager work. The wire readers shown return the offset just past what they read and
 * leave the decoded value in a Registers field, int1 for a varint and object1 for a string. A
 * caller can therefore pass each returned offset to the next read. Malformed lengths make them
 * throw DecodeException.
 */
package app.zalteto.util;

import static org.junit.Assert.*;

import android.database.MatrixCursor;

import androidx.work.Configuration;
import androidx.work.Operation;
import androidx.work.Tracer;

import protobuf.Registers;
import com.google.crypto.tink.shaded.protobuf.DecodeException;
import com.google.crypto.tink.shaded.protobuf.UnknownFields;

import org.folg.gedcom.model.Name;
import org.folg.gedcom.model.Person;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {

    @Test
    public void names() {
        Person person = new Person();
        // A person with no name gets a placeholder, not an empty string.
        assertEquals("[No name]", CompatHelpers.getDisplayName(person));
        Name name = new Name();
        name.setValue("Anna /Rossi/");
        person.addName(name);
        // The slashes around the surname are dropped and the parts joined by one space.
        assertEquals("Anna Rossi", CompatHelpers.getDisplayName(person));
        name.setType("MARRIED");
        // MARRIED in upper case still gets the married-name label, so the type is matched
        // regardless of case.
        assertEquals("Name (married name)", CompatHelpers.getNameTypeLabel(name));
        name.setType("nickname");
        assertEquals("Name (nickname)", CompatHelpers.getNameTypeLabel(name));
    }

    // Varints, strings, a group of unknown fields; a truncated and a negative length
    @Test
    public void protobufWire() throws DecodeException {
        Registers registers = new Registers();
        // Starting at 1 skips the 0x08 tag byte; 0x96 0x01 is a two-byte varint, 0x16 plus 1
        // shifted left by 7, which is 150, and reading stops at offset 3.
        assertEquals(3, CompatHelpers.readVarint32(new byte[]{0x08, (byte) 0x96, 0x01}, 1, registers));
        assertEquals(150, registers.int1);
        // The first byte is the length 3, so the string covers offsets 1 to 3 and the next offset
        // is 4.
        assertEquals(4, CompatHelpers.readString(new byte[]{3, 'a', 'b', 'c'}, 0, registers));
        assertEquals("abc", registers.object1);
        UnknownFields unknown = UnknownFields.newInstance();
        // 11 is field 1 with wire type 3 (group start), 16 is field 2 varint with value 7, and 12
        // is field 1 wire type 4 (group end), so all three bytes up to the limit 3 are used.
        assertEquals(3, CompatHelpers.readUnknownField(11, new byte[]{16, 7, 12}, 0, 3, unknown, registers));
        assertTrue(unknown.set.getSerializedSize() > 0);
        // Length 5 but only two bytes follow, so the read must fail instead of running past the
        // array.
        assertThrows(DecodeException.class, () -> CompatHelpers.readBytes(new byte[]{5, 1, 2}, 0, registers));
        // These five bytes form the varint 0xffffffff, which as a 32-bit int is -1, a negative
        // length.
        byte[] negative = {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x0f};
        assertThrows(DecodeException.class, () -> CompatHelpers.readBytes(negative, 0, registers));
    }

    @Test
    public void hex() {
        // Upper-case input is accepted and output is lower case: 0aFF gives the bytes 0x0a and
        // 0xff and back 0aff.
        assertEquals("0aff", CompatHelpers.toHex(CompatHelpers.fromHex("0aFF")));
        // Odd length and non-hex digits are both rejected.
        assertThrows(IllegalArgumentException.class, () -> CompatHelpers.fromHex("abc"));
        assertThrows(IllegalArgumentException.class, () -> CompatHelpers.fromHex("zz"));
    }

    @Test
    public void cursorColumn() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "`name`"});
        // The column is stored as `name` in backquotes, yet looking up name finds index 1.
        assertEquals(1, CompatHelpers.getColumnIndexOrThrow(cursor, "name"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> CompatHelpers.getColumnIndexOrThrow(cursor, "age"));
        // The error message ends with the available columns joined by a comma and space.
        assertTrue(e.getMessage().endsWith("_id, `name`"));
    }

    // The traced work is an Operation that completes when its block ends, or fails with it
    @Test
    public void traceAsyncGivesTheOperation() throws Exception {
        Tracer tracer = new Configuration.Builder().build().getTracer();
        CountDownLatch release = new CountDownLatch(1);
        // The block waits on the latch, so the operation can first be seen unfinished.
        Operation operation = CompatHelpers.traceAsync(tracer, "work", Executors.newSingleThreadExecutor(), () -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        });
        // Not done while the block is held; countDown lets it return and the result becomes
        // SUCCESS.
        assertFalse(operation.getResult().isDone());
        release.countDown();
        assertTrue(operation.getResult().get() instanceof Operation.State.SUCCESS);
        // Runnable::run runs the block on the calling thread, yet its exception still arrives
        // through the result future as ExecutionException, not from traceAsync itself.
        Operation failed = CompatHelpers.traceAsync(tracer, "work", Runnable::run, () -> {
            throw new IllegalStateException();
        });
        assertThrows(ExecutionException.class, () -> failed.getResult().get());
    }
}

/*
 * Checks that ExceptionHelper.propagate returns an unchecked exception unchanged and wraps a
 * checked one with it as the cause. An Error must be thrown rather than returned. The second test
 * checks that TableSize.tableSizeFor rounds up to a power of two: 0 gives 1, 5 gives 8 and 8 stays
 * 8.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

public class ExceptionHelperTest {

    @Test
    public void propagateThrowsErrorsAndReturnsUncheckedExceptions() {
        IllegalStateException unchecked = new IllegalStateException();
        assertSame(unchecked, ExceptionHelper.propagate(unchecked));
        IOException checked = new IOException();
        assertSame(checked, ExceptionHelper.propagate(checked).getCause());
        try {
            ExceptionHelper.propagate(new AssertionError("thrown"));
            fail();
        } catch (AssertionError e) {
            assertEquals("thrown", e.getMessage());
        }
    }

    @Test
    public void tableSizeIsTheNextPowerOfTwo() {
        assertEquals(1, TableSize.tableSizeFor(0));
        assertEquals(8, TableSize.tableSizeFor(5));
        assertEquals(8, TableSize.tableSizeFor(8));
    }
}

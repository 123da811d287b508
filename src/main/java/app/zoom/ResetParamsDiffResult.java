/*
 * Decodes an int mask whose low 11 bits become flag0 to flag10, then derives three summary flags
 * from how many bits are set. Equality and hash use only the raw int, so bits above 1024 affect
 * equality even though they are not decoded. The description is built lazily and read only by
 * toString.
 */
package app.zoom;

import app.zalteto.tasks.DispatchRunnable;

public final class ResetParamsDiffResult {
    public final int flags;
    public final boolean flag0;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean isEmpty;
    public final boolean isSingleFlag0;
    public final boolean isSpecialPair;
    public final kotlin.Lazy<Object> description;

    public ResetParamsDiffResult(int flags) {
        this.flags = flags;
        flag0 = (flags & 1) != 0;
        flag1 = (flags & 2) != 0;
        flag2 = (flags & 4) != 0;
        flag3 = (flags & 8) != 0;
        flag4 = (flags & 16) != 0;
        flag5 = (flags & 32) != 0;
        flag6 = (flags & 64) != 0;
        flag7 = (flags & 128) != 0;
        flag8 = (flags & 256) != 0;
        flag9 = (flags & 512) != 0;
        flag10 = (flags & 1024) != 0;
        // Number of set flags
        int count = 0;
        if (flag0) count++;
        if (flag1) count++;
        if (flag2) count++;
        if (flag3) count++;
        if (flag4) count++;
        if (flag5) count++;
        if (flag6) count++;
        if (flag7) count++;
        if (flag8) count++;
        if (flag9) count++;
        if (flag10) count++;
        // isEmpty counts only the 11 decoded bits, so a mask with only higher bits set is still
        // empty.
        isEmpty = count == 0;
        isSingleFlag0 = count == 1 && flag0;
        // Holds when only flag1, only flag2, or exactly those two are set. Flags 6 gives count 2
        // with flag1 and flag2, so it is true. Flags 7 also sets flag0, so the count is 3 and it
        // is false.
        isSpecialPair = count == 1 && flag1 || count == 1 && flag2 || count == 2 && flag1 && flag2;
        description = kotlin.LazyKt.lazy(new DispatchRunnable(25, this));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than instanceof, which keeps equals consistent with
        // hashCode returning flags.
        if (o != null && ResetParamsDiffResult.class == o.getClass()) {
            return flags == ((ResetParamsDiffResult) o).flags;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return flags;
    }

    @Override
    public final String toString() {
        return "ResetParamsDiffResult(" + (String) description.getValue() + ')';
    }
}

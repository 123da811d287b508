// Stand-in for protobuf-lite's package-private ArrayDecoders.Registers (the decoded int, long and object).
package protobuf;

public final class Registers {
    public int int1;
    public long long1;
    public Object object1;
}

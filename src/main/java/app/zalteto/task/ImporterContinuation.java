package app.zalteto.task;

public final class ImporterContinuation extends y4.c_2 {

    public Object result;
    public int suspendFlags;
    public int label;
    public boolean ranOnce;
    public final ImageLoader owner;

    public ImporterContinuation(ImageLoader importer, y4.c_2 c) {
        super(c);
        owner = importer;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Each resume sets the top bit before load is called again with this continuation. For
        // example, flags 0 become 0x80000000.
        this.suspendFlags |= 0x80000000;
        return this.owner.load(0, false, this);
    }
}

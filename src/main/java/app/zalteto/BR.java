package app.zalteto;

// The ids of the data-binding variables of the app's layouts (the data-binding compiler would generate this).
public class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int person = 2;
}

package app.compat;

// The sex of a person as its card's border shows it: first male, second female, none other or unknown.
public enum PersonStatus {
    FIRST, SECOND, NONE;

    public boolean isFirst() {
        return this == FIRST;
    }

    public boolean isSecond() {
        return this == SECOND;
    }
}

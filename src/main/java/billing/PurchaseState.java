package billing;

// The states of the premium screen's billing
public enum PurchaseState {
    NOT_PURCHASED, PURCHASED, ERROR
}

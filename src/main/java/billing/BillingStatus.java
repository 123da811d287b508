package billing;

// The state of the premium purchase shown by the premium screen.
public enum BillingStatus {
    NOT_PURCHASED,
    PURCHASED,
    ERROR
}

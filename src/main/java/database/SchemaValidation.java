package database;

/**
 * The outcome of a schema check: the expected and found tables when they differ.
 */
public final class SchemaValidation {

    public final String expectedFoundMsg;
    public final boolean isValid;

    public SchemaValidation(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}

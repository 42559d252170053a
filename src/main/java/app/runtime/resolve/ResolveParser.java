package app.runtime.resolve;

/**
 * Turns a stored record into a resolve result.
 */
public class ResolveParser {

    /**
     * The address is the record's address with surrounding blanks removed; null stays null.
     */
    public static ResolveResult parse(ResolveRecord record) {
        ResolveResult result = new ResolveResult();
        result.address = record.address == null ? null : record.address.trim();
        return result;
    }
}

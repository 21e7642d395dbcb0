/*
 * Holds an identifier's kind and the address emitted as its operand.
 */
package src.analyzers.semantic;

public class Symbol {
    public SymbolType type;
    public int address;

    public Symbol(SymbolType type, int address) {
        this.type = type;
        this.address = address;
    }
}

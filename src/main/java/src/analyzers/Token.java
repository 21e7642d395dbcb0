/*
 * Pairs a token's class name with its source text.
 */
package src.analyzers;

public class Token {
    public String symbol;
    public String lexeme;

    public Token(String symbol, String lexeme) {
        this.symbol = symbol;
        this.lexeme = lexeme;
    }
}

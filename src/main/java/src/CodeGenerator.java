/*
 * Turns tokens into lines of instruction text and appends each line to one shared static buffer.
 * The token's symbol picks the mnemonic. For identifiers, the resolved symbol's type decides
 * between a load and a call, and its address becomes the operand. Callers pass tokens in the order
 * the code should be emitted, then read the buffer.
 */
package src;

import src.analyzers.Token;
import src.analyzers.semantic.Symbol;
import src.analyzers.semantic.SymbolType;

public class CodeGenerator {
    /**
     * Nothing here clears this buffer, so output from every call builds up until a caller resets
     * it.
     */
    public static StringBuilder codeBuilder = new StringBuilder();

    public static void generate(Token token) {
        // Passes a null symbol, so an sidentificador token needs the two-argument form, because
        // that case reads symbol.type.
        generate(token, null);
    }

    public static void generate(Token token, Symbol symbol) {
        switch (token.symbol) {
            case "snumero" -> CodeGenerator.generate("LDC", token.lexeme, "", "");
            case "sverdadeiro" -> CodeGenerator.generate("LDC", "1", "", "");
            case "sfalso" -> CodeGenerator.generate("LDC", "0", "", "");
            case "sidentificador" -> {
                // An identifier whose type is not a variable, procedure or function type emits
                // nothing.
                if (SymbolType.variables.contains(symbol.type))
                    CodeGenerator.generate("LDV", String.valueOf(symbol.address), "", "");
                else if (symbol.type == SymbolType.PROCEDIMENTO || SymbolType.functions.contains(symbol.type))
                    CodeGenerator.generate("CALL", String.valueOf(symbol.address), "", "");
            }

            case "smais" -> CodeGenerator.generate("ADD", "", "", "");
            // A lexeme of "-u" marks unary minus and emits INV; any other smenos lexeme emits
            // binary SUB.
            case "smenos" -> CodeGenerator.generate(token.lexeme.equals("-u") ? "INV" : "SUB", "", "", "");
            case "smult" -> CodeGenerator.generate("MULT", "", "", "");
            case "sdiv" -> CodeGenerator.generate("DIVI", "", "", "");
            case "se" -> CodeGenerator.generate("AND", "", "", "");
            case "sou" -> CodeGenerator.generate("OR", "", "", "");
            case "snao" -> CodeGenerator.generate("NEG", "", "", "");

            case "smenor" -> CodeGenerator.generate("CME", "", "", "");
            case "smaior" -> CodeGenerator.generate("CMA", "", "", "");
            case "sig" -> CodeGenerator.generate("CEQ", "", "", "");
            case "sdif" -> CodeGenerator.generate("CDIF", "", "", "");
            case "smenorig" -> CodeGenerator.generate("CMEQ", "", "", "");
            case "smaiorig" -> CodeGenerator.generate("CMAQ", "", "", "");

            case "sprograma" -> CodeGenerator.generate("START", "", "", "");
            // Unary minus is recognised by its lexeme "-u", as smenos above or here; other unmatched tokens emit nothing.
            default -> {
                // menos unário
                if (token.lexeme.equals("-u"))
                    CodeGenerator.generate("INV", "", "", "");
            }
        }
    }

    private static void generate(String instruction, String attribute1, String attribute2, String label) {
        // Each field is right-aligned in its own width: label 4, instruction 8, each attribute 4.
        // For example, LDC with "5" gives nine spaces, LDC, three spaces, 5 and four spaces.
        // Longer values are not cut and simply widen the line.
        codeBuilder.append(String.format("%4s%8s%4s%4s\n", label, instruction, attribute1, attribute2));
    }
}

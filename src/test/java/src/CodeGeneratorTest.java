/*
 * Checks the listing lines each token produces against fixed-width expected text. The listing is a
 * shared static buffer, so the helpers clear it and emit a single token. The last test lets
 * several calls accumulate to check order and columns.
 */
package src;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import src.analyzers.Token;
import src.analyzers.semantic.Symbol;
import src.analyzers.semantic.SymbolType;

public class CodeGeneratorTest {
    @Before
    public void clear() {
        // Without this reset, output from an earlier test would carry over into the next.
        CodeGenerator.codeBuilder.setLength(0);
    }

    private static String line(String instruction, String attribute) {
        // The instruction is right-aligned in 8 columns and the attribute in 4; LDC with 5 gives "
        // LDC   5    ".
        return String.format("    %8s%4s    \n", instruction, attribute);
    }

    private static String emit(String symbol, String lexeme) {
        CodeGenerator.codeBuilder.setLength(0);
        CodeGenerator.generate(new Token(symbol, lexeme));
        return CodeGenerator.codeBuilder.toString();
    }

    private static String emit(SymbolType type) {
        CodeGenerator.codeBuilder.setLength(0);
        // Only the address 3 is expected in the output, never the name "x".
        CodeGenerator.generate(new Token("sidentificador", "x"), new Symbol(type, 3));
        return CodeGenerator.codeBuilder.toString();
    }

    @Test
    public void constants() {
        assertEquals(line("LDC", "7"), emit("snumero", "7"));
        assertEquals(line("LDC", "1"), emit("sverdadeiro", "verdadeiro"));
        assertEquals(line("LDC", "0"), emit("sfalso", "falso"));
    }

    @Test
    public void operators() {
        // Each even entry is a symbol and lexeme split on the space, followed by the expected
        // instruction; "smenos -u" gives INV where "-" gives SUB.
        String[] cases = {"smais +", "ADD", "smenos -", "SUB", "smenos -u", "INV", "smult *", "MULT",
            "sdiv div", "DIVI", "se e", "AND", "sou ou", "OR", "snao nao", "NEG", "smenor <", "CME",
            "smaior >", "CMA", "sig =", "CEQ", "sdif !=", "CDIF", "smenorig <=", "CMEQ", "smaiorig >=", "CMAQ"};
        for (int i = 0; i < cases.length; i += 2) {
            String[] token = cases[i].split(" ");
            // Passing the case string as the message names the failing pair.
            assertEquals(cases[i], line(cases[i + 1], ""), emit(token[0], token[1]));
        }
        // A token that maps to no instruction adds nothing.
        assertEquals("", emit("sponto_virgula", ";"));
    }

    @Test
    public void programStart() {
        assertEquals(line("START", ""), emit("sprograma", "programa"));
    }

    @Test
    public void identifiers() {
        assertEquals(line("LDV", "3"), emit(SymbolType.VARIAVEL_BOOLEANO));
        assertEquals(line("CALL", "3"), emit(SymbolType.PROCEDIMENTO));
        assertEquals(line("CALL", "3"), emit(SymbolType.FUNCAO_INTEIRO));
        // A program-name identifier adds nothing.
        assertEquals("", emit(SymbolType.PROGRAMA));
    }

    @Test
    public void listingKeepsOrderAndColumns() {
        CodeGenerator.generate(new Token("snumero", "5"));
        CodeGenerator.generate(new Token("snumero", "12345"));
        CodeGenerator.generate(new Token("smais", "+"));
        // %4s pads but never truncates, so "12345" pushes straight against LDC with no gap.
        assertEquals("         LDC   5    \n         LDC12345    \n         ADD        \n",
            CodeGenerator.codeBuilder.toString());
    }
}

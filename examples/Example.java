/*
 * Feeds tokens to the code generator in the order a parser would reach them, then prints the
 * listing that accumulated. Identifier tokens also carry a Symbol whose type picks the instruction
 * and whose address becomes the operand.
 */
import src.CodeGenerator;
import src.analyzers.Token;
import src.analyzers.semantic.Symbol;
import src.analyzers.semantic.SymbolType;

// Emits a program's start and the expression "a + 5 > f" in postfix order: a 5 + f >.
public class Example {
    public static void main(String[] args) {
        CodeGenerator.generate(new Token("sprograma", "programa"));
        CodeGenerator.generate(new Token("sidentificador", "a"), new Symbol(SymbolType.VARIAVEL_INTEIRO, 0));
        CodeGenerator.generate(new Token("snumero", "5"));
        CodeGenerator.generate(new Token("smais", "+"));
        CodeGenerator.generate(new Token("sidentificador", "f"), new Symbol(SymbolType.FUNCAO_INTEIRO, 1));
        CodeGenerator.generate(new Token("smaior", ">"));
        // The static buffer has kept every call's output, so this prints the whole listing at
        // once.
        System.out.print(CodeGenerator.codeBuilder);
    }
}

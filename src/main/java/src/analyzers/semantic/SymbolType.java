/*
 * Kinds of identifiers, with variables and functions grouped into sets for membership checks.
 */
package src.analyzers.semantic;

import java.util.EnumSet;
import java.util.Set;

public enum SymbolType {
    PROGRAMA, VARIAVEL_INTEIRO, VARIAVEL_BOOLEANO, PROCEDIMENTO, FUNCAO_INTEIRO, FUNCAO_BOOLEANO;

    /**
     * PROGRAMA and PROCEDIMENTO belong to neither set.
     */
    public static final Set<SymbolType> variables = EnumSet.of(VARIAVEL_INTEIRO, VARIAVEL_BOOLEANO);
    public static final Set<SymbolType> functions = EnumSet.of(FUNCAO_INTEIRO, FUNCAO_BOOLEANO);
}

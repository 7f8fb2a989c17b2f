package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.library_block_parameters_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qlibrary_block_parameters_log
    extends RelationalPathBase<Qlibrary_block_parameters_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name matches the table name and serves as the query alias.
     */
    public static final Qlibrary_block_parameters_log INSTANCE = new Qlibrary_block_parameters_log("library_block_parameters_log");

    /**
     * Another variable name gives a second alias of the same PUBLIC table.
     */
    public Qlibrary_block_parameters_log(String variable) {
        super(Qlibrary_block_parameters_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "library_block_parameters_log");
    }

}

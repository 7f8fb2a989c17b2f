package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.library_blocks_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qlibrary_blocks_log
    extends RelationalPathBase<Qlibrary_blocks_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name equals the table name and acts as the alias.
     */
    public static final Qlibrary_blocks_log INSTANCE = new Qlibrary_blocks_log("library_blocks_log");

    /**
     * A new variable name gives the same table under another alias.
     */
    public Qlibrary_blocks_log(String variable) {
        super(Qlibrary_blocks_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "library_blocks_log");
    }

}

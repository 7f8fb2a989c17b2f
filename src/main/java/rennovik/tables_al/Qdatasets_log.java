package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.datasets_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qdatasets_log
    extends RelationalPathBase<Qdatasets_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance uses the table name as its query alias.
     */
    public static final Qdatasets_log INSTANCE = new Qdatasets_log("datasets_log");

    /**
     * Pass a different variable to alias this table again in one query.
     */
    public Qdatasets_log(String variable) {
        super(Qdatasets_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "datasets_log");
    }

}

package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.histograms_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qhistograms_raw_log
    extends RelationalPathBase<Qhistograms_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance uses the table name as its query alias.
     */
    public static final Qhistograms_raw_log INSTANCE = new Qhistograms_raw_log("histograms_raw_log");

    /**
     * Pass a different variable to alias this table again in one query.
     */
    public Qhistograms_raw_log(String variable) {
        super(Qhistograms_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "histograms_raw_log");
    }

}

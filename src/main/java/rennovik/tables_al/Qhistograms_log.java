package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.histograms_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qhistograms_log
    extends RelationalPathBase<Qhistograms_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance uses the table name as its query alias.
     */
    public static final Qhistograms_log INSTANCE = new Qhistograms_log("histograms_log");

    /**
     * Pass a different variable to alias this table again.
     */
    public Qhistograms_log(String variable) {
        super(Qhistograms_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "histograms_log");
    }

}

package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.statistics_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qstatistics_log
    extends RelationalPathBase<Qstatistics_log> {

    private static final long serialVersionUID = 1L;

    public static final Qstatistics_log INSTANCE = new Qstatistics_log("statistics_log");

    /**
     * The variable is only the alias; schema PUBLIC and table statistics_log stay fixed for every
     * instance.
     */
    public Qstatistics_log(String variable) {
        super(Qstatistics_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "statistics_log");
    }

}

package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.statistics_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qstatistics_raw_log
    extends RelationalPathBase<Qstatistics_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * The shared instance's alias is the table name; a new instance gives statistics_raw_log a
     * second alias.
     */
    public static final Qstatistics_raw_log INSTANCE = new Qstatistics_raw_log("statistics_raw_log");

    public Qstatistics_raw_log(String variable) {
        super(Qstatistics_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "statistics_raw_log");
    }

}

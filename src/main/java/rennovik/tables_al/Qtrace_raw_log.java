package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.trace_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qtrace_raw_log
    extends RelationalPathBase<Qtrace_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * The shared instance uses the table name as alias; PUBLIC.trace_raw_log is fixed for all
     * instances.
     */
    public static final Qtrace_raw_log INSTANCE = new Qtrace_raw_log("trace_raw_log");

    public Qtrace_raw_log(String variable) {
        super(Qtrace_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "trace_raw_log");
    }

}

package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.trace_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qtrace_log
    extends RelationalPathBase<Qtrace_log> {

    private static final long serialVersionUID = 1L;

    public static final Qtrace_log INSTANCE = new Qtrace_log("trace_log");

    /**
     * Only the alias comes from the variable; every instance targets PUBLIC.trace_log.
     */
    public Qtrace_log(String variable) {
        super(Qtrace_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "trace_log");
    }

}

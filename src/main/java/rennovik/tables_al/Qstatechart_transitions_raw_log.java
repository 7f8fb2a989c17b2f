package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.statechart_transitions_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qstatechart_transitions_raw_log
    extends RelationalPathBase<Qstatechart_transitions_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * The shared instance uses the table name as alias; another instance gives
     * statechart_transitions_raw_log a second alias in one query.
     */
    public static final Qstatechart_transitions_raw_log INSTANCE = new Qstatechart_transitions_raw_log("statechart_transitions_raw_log");

    public Qstatechart_transitions_raw_log(String variable) {
        super(Qstatechart_transitions_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "statechart_transitions_raw_log");
    }

}

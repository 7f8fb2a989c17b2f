package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.statechart_transitions_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qstatechart_transitions_log
    extends RelationalPathBase<Qstatechart_transitions_log> {

    private static final long serialVersionUID = 1L;

    public static final Qstatechart_transitions_log INSTANCE = new Qstatechart_transitions_log("statechart_transitions_log");

    /**
     * The variable sets just the SQL alias; every instance refers to
     * PUBLIC.statechart_transitions_log, whichever variable is given.
     */
    public Qstatechart_transitions_log(String variable) {
        super(Qstatechart_transitions_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "statechart_transitions_log");
    }

}

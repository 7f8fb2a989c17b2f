package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.statechart_states_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qstatechart_states_raw_log
    extends RelationalPathBase<Qstatechart_states_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * The shared instance takes the table name as alias; schema PUBLIC and table
     * statechart_states_raw_log are fixed for all instances.
     */
    public static final Qstatechart_states_raw_log INSTANCE = new Qstatechart_states_raw_log("statechart_states_raw_log");

    public Qstatechart_states_raw_log(String variable) {
        super(Qstatechart_states_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "statechart_states_raw_log");
    }

}

package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.events_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qevents_log
    extends RelationalPathBase<Qevents_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance uses the table name as its query alias.
     */
    public static final Qevents_log INSTANCE = new Qevents_log("events_log");

    /**
     * Pass a different variable to alias this table again.
     */
    public Qevents_log(String variable) {
        super(Qevents_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "events_log");
    }

}

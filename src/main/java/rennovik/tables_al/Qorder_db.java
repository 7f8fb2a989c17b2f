/*
 * Maps the order_db table in schema PUBLIC to QueryDSL SQL, with typed paths for al_id,
 * invoiced_on, variant and quantity, and al_id as the primary key. Each constructor calls
 * RelationalPathBase and then addMetadata, so every instance has column names, positions, JDBC
 * types and sizes.
 */
package rennovik.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.PrimaryKey;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;
import java.util.Date;

public class Qorder_db
    extends RelationalPathBase<Qorder_db> {

    private static final long serialVersionUID = -834142026;

    public static final Qorder_db INSTANCE = new Qorder_db("order_db");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    /**
     * Timestamp column exposed as java.util.Date through a DateTimePath, so queries can use before
     * and after comparisons on it.
     */
    public final DateTimePath<Date> invoiced_on = createDateTime("invoiced_on", Date.class);

    public final NumberPath<Integer> quantity = createNumber("quantity", Integer.class);

    public final NumberPath<Integer> variant = createNumber("variant", Integer.class);

    /**
     * Primary key over al_id alone, which addMetadata marks notNull.
     */
    public final PrimaryKey<Qorder_db> SYS_PK_10133 = createPrimaryKey(al_id);

    public Qorder_db(String variable) {
        super(Qorder_db.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "order_db");
        addMetadata();
    }

    public Qorder_db(String variable, String schema, String table) {
        super(Qorder_db.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qorder_db(String variable, String schema) {
        super(Qorder_db.class, PathMetadataFactory.forVariable(variable), schema, "order_db");
        addMetadata();
    }

    /**
     * Takes the type and metadata from an existing path but fixes schema PUBLIC and table
     * order_db.
     */
    public Qorder_db(Path<? extends Qorder_db> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "order_db");
        addMetadata();
    }

    public Qorder_db(PathMetadata metadata) {
        super(Qorder_db.class, metadata, "PUBLIC", "order_db");
        addMetadata();
    }

    /**
     * Positions are al_id 1, invoiced_on 2, variant 3 and quantity 4, which differs from the field
     * order. invoiced_on is declared TIMESTAMP with size 26.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(invoiced_on, ColumnMetadata.named("invoiced_on").withIndex(2).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(quantity, ColumnMetadata.named("quantity").withIndex(4).ofType(Types.INTEGER).withSize(32));
        addMetadata(variant, ColumnMetadata.named("variant").withIndex(3).ofType(Types.INTEGER).withSize(32));
    }

}

/*
 * Maps the db_categories table in schema PUBLIC to QueryDSL SQL, with al_id and category as typed
 * column paths and al_id as the primary key. Each constructor registers column metadata through
 * addMetadata right after calling RelationalPathBase.
 */
package rennovik.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.PrimaryKey;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;

public class Qdb_categories
    extends RelationalPathBase<Qdb_categories> {

    private static final long serialVersionUID = 2050057014;

    /**
     * Shared instance aliased as db_categories. Use a constructor with another variable when the
     * table appears twice in one query.
     */
    public static final Qdb_categories INSTANCE = new Qdb_categories("db_categories");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath category = createString("category");

    /**
     * Primary key over al_id alone, which addMetadata also marks notNull.
     */
    public final PrimaryKey<Qdb_categories> SYS_PK_10121 = createPrimaryKey(al_id);

    public Qdb_categories(String variable) {
        super(Qdb_categories.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_categories");
        addMetadata();
    }

    /**
     * Lets callers replace both the schema and the table name while keeping these column paths and
     * metadata.
     */
    public Qdb_categories(String variable, String schema, String table) {
        super(Qdb_categories.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_categories(String variable, String schema) {
        super(Qdb_categories.class, PathMetadataFactory.forVariable(variable), schema, "db_categories");
        addMetadata();
    }

    public Qdb_categories(Path<? extends Qdb_categories> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_categories");
        addMetadata();
    }

    public Qdb_categories(PathMetadata metadata) {
        super(Qdb_categories.class, metadata, "PUBLIC", "db_categories");
        addMetadata();
    }

    /**
     * al_id is column 1 and category is column 2. category has no notNull flag, so it may be null.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(category, ColumnMetadata.named("category").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
    }

}

/*
 * Persists emojis, emoji packages, cached image records and events through one DbHelper, and
 * migrates the schema up to version 3. Callers get a lazily created singleton whose DbHelper is
 * built from the context that EmojiManager's getContext2 returns, while the static initDatabase
 * registers the version and the upgrade listener with DbHelper. Lookups build SQL WHERE fragments
 * by concatenation: text values go through SqlUtils.escape inside single quotes, and numeric
 * values such as urlHash are appended directly. Saves act as upserts keyed on guid or urlHash. The
 * migration helpers share hasColumn, which makes sure the table exists before inspecting its
 * stored CREATE statement.
 */
package bqmm.emoji;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.ImageRecord;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEvent;

import db.DbHelper;
import db.SqlBuilder;
import table.TableInfo;
import table.TableNames;
import util.SqlUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数据库操作类
 */
public class EmojiDao {

    /**
     * Lazily created shared instance, guarded by the synchronized getInstance.
     */
    private static EmojiDao instance;
    private DbHelper database;

    private EmojiDao() {
        database = DbHelper.create(EmojiManager.getInstance().getContext2());
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances, each with its own
     * DbHelper.
     */
    public static synchronized EmojiDao getInstance() {
        if (instance == null) {
            instance = new EmojiDao();
        }
        return instance;
    }

    /**
     * 按 urlHash 查询图片记录
     */
    public List<ImageRecord> findImagesByUrlHash(int urlHash) {
        // urlHash is an int, so it is concatenated without quotes or escaping.
        return database.query(ImageRecord.class, "urlHash=" + urlHash);
    }

    public List<ImageRecord> findCachedImages() {
        // Selects records whose stance column holds the literal 'CACHE'.
        return database.query(ImageRecord.class, "stance='CACHE'");
    }

    /**
     * Deletes one row per element, in list order; each element must be an entity type that
     * DbHelper can map to a table.
     */
    public void deleteObjects(List<?> records) {
        for (Object record : records) {
            database.delete(record);
        }
    }

    /**
     * 查询孤立表情
     * @return 孤立表情列表
     */
    public List<Emoji> findOrphanEmojis() {
        // Returns null rather than an empty list when no package exists, so callers must check for
        // null.
        List<EmojiPackage> allPackages = database.findAll(EmojiPackage.class);
        if (allPackages != null && allPackages.size() != 0) {
            // The HashSet drops duplicate guids before the IN list is built.
            Set<String> packageIds = new HashSet<>();

            for (EmojiPackage emojiPakcage : allPackages) {
                packageIds.add(emojiPakcage.getGuid());
            }
            String[] guids = packageIds.toArray(new String[packageIds.size()]);
            // The join separator plus the outer quotes turn guids a and b into: packageId not in
            // ('a','b').
            String guidsCondition = TextUtils.join("','", guids);
            return database.query(Emoji.class, "packageId not in ('" + guidsCondition + "')");
        }
        return null;
    }

    /**
     * 保存临时图片记录
     * @param record
     */
    public void saveImageRecord(ImageRecord record) {
        // Replaces rather than updates: any rows with the same urlHash are deleted first, and then
        // the record is inserted.
        List<ImageRecord> imageRecords = database.query(ImageRecord.class,
                "urlHash=" + record.getUrlHash());
        if (imageRecords != null && imageRecords.size() > 0) {
            for (ImageRecord record2 : imageRecords) {
                // The incoming record borrows each old row's id in turn, so the id-driven delete
                // targets that row.
                record.setId(record2.getId());
                database.delete(record);
            }
        }
        database.insert(record);
    }

    /**
     * Upsert keyed on guid: if rows with this guid exist, each is overwritten with this emoji's
     * fields; otherwise a new row is inserted.
     */
    public void saveEmoji(Emoji emoji) {
        String sql = "guid='" + SqlUtils.escape(emoji.getGuid()) + "'";
        List<Emoji> emojis = database.query(Emoji.class, sql);
        if (emojis != null && emojis.size() > 0) {
            for (int i = 0; i < emojis.size(); i++) {
                Emoji temp = emojis.get(i);
                // Setting the id makes update target that existing row; with two matching rows,
                // the same data is written to both.
                emoji.setId(temp.getId());
                database.update(emoji);
            }
        } else {
            database.insert(emoji);
        }
    }

    public List<Emoji> findAllEmojis() {
        return database.findAll(Emoji.class);
    }

    public List<Emoji> findEmojiItems() {
        // isEmoji is stored as 0 or 1; this selects only the rows flagged 1.
        return database.query(Emoji.class, "isEmoji = 1");
    }

    public List<Emoji> findEmojisByCode(String code) {
        // A null or empty code short-circuits to an empty list, which findFirstEmojisByCodes
        // relies on when it calls size().
        if (TextUtils.isEmpty(code)) return new ArrayList<>();
        String sql = "emoCode='" + SqlUtils.escape(code) + "'";
        return database.query(Emoji.class, sql);
    }

    public List<Emoji> findEmojisByGuid(String guid) {
        String sql = "guid='" + SqlUtils.escape(guid) + "'";
        return database.query(Emoji.class, sql);
    }

    public List<Emoji> findEmojisByImage(String realfilepath) {
        String path = "'" + SqlUtils.escape(realfilepath) + "'";
        // One escaped path is compared against both image columns, so a match on either the main
        // image or the thumbnail returns the emoji.
        String sql = "mainImage=" + path + " or thumbail=" + path;
        return database.query(Emoji.class, sql);
    }

    public List<Emoji> findEmojisByPackageId(String id) {
        String sql = "packageId='" + SqlUtils.escape(id) + "'";
        return database.query(Emoji.class, sql);
    }

    public List<Emoji> searchEmojisByText(String text) {
        // Case-insensitive exact match on the text, limited to rows with a local image path and
        // isEmoji = 0, newest first by id, at most 3 results.
        String sql = "emoText='" + SqlUtils.escape(text)
                + "' COLLATE NOCASE  AND pathofImage is not null AND isEmoji = 0 order by id DESC limit 3";
        return database.query(Emoji.class, sql);
    }

    public void deleteEmojisByPackageId(String id) {
        String sql = "packageId='" + SqlUtils.escape(id) + "'";
        // Removes every emoji of the package in one statement, without loading the rows.
        database.deleteWhere(Emoji.class, sql);
    }

    //返回每个表情码对应的首个表情
    public List<Emoji> findFirstEmojisByCodes(List<String> codeArray) {
        // Empty input returns null, and a null list throws. Only codes with at least one match
        // contribute, so codes [a, b] with only a matching yield one element.
        if (codeArray.size() <= 0) return null;
        List<Emoji> result = new ArrayList<>();
        for (int i = 0; i < codeArray.size(); i++) {
            List<Emoji> tempArray = findEmojisByCode(codeArray.get(i));
            if (tempArray.size() > 0 && tempArray.get(0) != null) {
                result.add(tempArray.get(0));
            }
        }
        return result;
    }

    public void saveEmojiPackage(EmojiPackage emojiPackage) {
        // Unlike saveEmoji, only the first matching package row is updated when several share the
        // guid.
        String sql = "guid='" + SqlUtils.escape(emojiPackage.getGuid()) + "'";
        List<EmojiPackage> packages = database.query(EmojiPackage.class, sql);
        if (packages != null && packages.size() > 0) {
            EmojiPackage temp = packages.get(0);
            emojiPackage.setId(temp.getId());
            database.update(emojiPackage);
        } else {
            database.insert(emojiPackage);
        }
    }

    public List<EmojiPackage> findAllEmojiPackages() {
        return database.findAll(EmojiPackage.class);
    }

    public List<EmojiPackage> findEmojiPackagesByGuid(String guid) {
        String sql = "guid='" + SqlUtils.escape(guid) + "'";
        return database.query(EmojiPackage.class, sql);
    }

    public void deleteEmojiPackageByGuid(String guid) {
        String sql = "guid='" + SqlUtils.escape(guid) + "'";
        database.deleteWhere(EmojiPackage.class, sql);
    }

    public static void initDatabase(Context ctx) {
        // Schema version 3; the listener handles the paths 1→2, 1→3 and 2→3 and does nothing for
        // any other pair.
        DbHelper.initialize(ctx, 3, new DbHelper.OnUpgradeListener() {
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (1 == oldVersion) {
                    switch (newVersion) {
                        case 2:
                            addPackageAndEmojiColumns(db);
                            break;
                        // Going from 1 to 3 runs both migrations in order, the same steps as a 1→2
                        // upgrade followed by a 2→3 upgrade.
                        case 3:
                            addPackageAndEmojiColumns(db);
                            addPreloadColumn(db);
                            break;
                    }
                } else if (2 == oldVersion) {
                    if (newVersion == 3) {
                        addPreloadColumn(db);
                    }
                }
            }
        });
    }

    private static void addPackageAndEmojiColumns(SQLiteDatabase db) {
        // The ALTER statements add columns with no declared type.
        String TABLE_TAB_TYPE = "ALTER TABLE "
                + TableNames.tableName(EmojiPackage.class) + " ADD COLUMN tab_type";
        String TABLE_PROMOTION = "ALTER TABLE "
                + TableNames.tableName(EmojiPackage.class) + " ADD COLUMN promotion";
        String TABLE_IS_EMOJI = "ALTER TABLE "
                + TableNames.tableName(EmojiPackage.class) + " ADD COLUMN is_emoji";
        String TABLE_PACKAGE_RECOMMEND = "ALTER TABLE "
                + TableNames.tableName(EmojiPackage.class) + " ADD COLUMN recommend_pic";

        // Each column is added only if it is absent, so rerunning the migration does not fail on a
        // duplicate column.
        if (!hasColumn(db, "tab_type", EmojiPackage.class)) {
            db.execSQL(TABLE_TAB_TYPE);
        }
        if (!hasColumn(db, "promotion", EmojiPackage.class)) {
            db.execSQL(TABLE_PROMOTION);
        }
        if (!hasColumn(db, "is_emoji", EmojiPackage.class)) {
            db.execSQL(TABLE_IS_EMOJI);
        }
        if (!hasColumn(db, "recommend_pic", EmojiPackage.class)) {
            db.execSQL(TABLE_PACKAGE_RECOMMEND);
        }

        String TABLE_EMOJI = "ALTER TABLE " + TableNames.tableName(Emoji.class) + " ADD COLUMN isEmoji";

        if (!hasColumn(db, "isEmoji", Emoji.class)) {
            db.execSQL(TABLE_EMOJI);
        }

        // Backfills the new package flag from the old default marker: isDefaultPackage '1' gives
        // is_emoji 0, and '0' gives 1; rows with any other value are left untouched.
        String set_old_package = "UPDATE " + TableNames.tableName(EmojiPackage.class) +
                " SET is_emoji= 0 WHERE isDefaultPackage = '1'";
        String set_new_package = "UPDATE " + TableNames.tableName(EmojiPackage.class) +
                " SET is_emoji= 1 WHERE isDefaultPackage = '0'";
        db.execSQL(set_old_package);
        db.execSQL(set_new_package);

        // Same mapping for emojis: isDefaultEmoji '1' gives isEmoji 0, and '0' gives 1.
        String set_old_emoji = "UPDATE " + TableNames.tableName(Emoji.class) +
                " SET isEmoji= 0 WHERE isDefaultEmoji = '1'";
        String set_new_emoji = "UPDATE " + TableNames.tableName(Emoji.class) +
                " SET isEmoji= 1 WHERE isDefaultEmoji = '0'";
        db.execSQL(set_old_emoji);
        db.execSQL(set_new_emoji);
    }

    /**
     * Adds the package preload column, applied on any upgrade that reaches version 3.
     */
    private static void addPreloadColumn(SQLiteDatabase db) {
        String TABLE_PRELOAD = "ALTER TABLE "
                + TableNames.tableName(EmojiPackage.class) + " ADD COLUMN preload";
        if (!hasColumn(db, "preload", EmojiPackage.class)) {
            db.execSQL(TABLE_PRELOAD);
        }
    }

    /**
     * Reads the table's CREATE statement from sqlite_master and tests whether the column name
     * appears anywhere in that text; returns false when no statement is found.
     */
    private static boolean hasColumn(SQLiteDatabase db, String column, Class<?> tableCls) {
        // A table that never existed is first built from the entity class, so the later ALTER
        // always has a table to act on.
        ensureTable(tableCls, db);
        String sql = String
                .format("select sql from sqlite_master where type = 'table' and name = '%s'",
                        TableNames.tableName(tableCls));
        String result = null;
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // The query selects only the sql column, so getColumnIndex resolves that single
                // column.
                result = cursor.getString(cursor.getColumnIndex("sql"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result != null && result.contains(column);
    }

    private static void ensureTable(Class<?> cls, SQLiteDatabase db) {
        TableInfo tableInfo = TableInfo.of(cls);
        if (!tableExists(tableInfo, db)) {
            String sql = SqlBuilder.createTableSql(cls);
            db.execSQL(sql);
        }
    }

    private static boolean tableExists(TableInfo table, SQLiteDatabase database) {
        // TableInfo caches a positive result, so later checks skip the sqlite_master query.
        if (table.isCreated()) return true;

        Cursor cursor = null;
        try {
            String sql = "SELECT COUNT(*) AS c FROM sqlite_master WHERE type ='table' AND name ='" + table.getName() + "' ";
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    table.setCreated(true);
                    return true;
                }
            }
        } catch (Exception e) {
            // Any query failure is printed and treated as the table being absent, which makes
            // ensureTable attempt a CREATE.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    public void saveEvent(BQMMEvent event) {
        database.insert(event);
    }

    public void saveEvents(List<BQMMEvent> events) {
        // insertAll writes the whole list in a single call.
        database.insertAll(events);
    }

    public List<BQMMEvent> popEvents(int limit) {
        // Reads up to limit events and then deletes up to limit events, consuming one batch per
        // call; the read comes first so the returned rows are captured before removal.
        List<BQMMEvent> result = database.queryLimit(BQMMEvent.class, limit);
        database.deleteLimit(BQMMEvent.class, limit);
        return result;
    }

    public long countEvents() {
        return database.count(BQMMEvent.class);
    }
}

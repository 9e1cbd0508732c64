/*
 * Stores upload jobs in the SQLite table jobs through Room, matched by the tag column, and reads
 * them back as UploadContentJobModel objects. The constructor builds an insert adapter, a delete
 * adapter, an update adapter and two reusable delete statements, all tied to one RoomDatabase.
 * Each write method runs inside its own transaction on that database, so a batch is committed or
 * rolled back as a whole. The submitContentModel field is stored as a string: one shared
 * SubmitContentModelConverter serializes it on write and deserializes it on read. observeAllJobs
 * gives Room's invalidation tracker a query that runs again whenever the jobs table changes.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModelConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobsDao_Impl extends JobsDao {
    // Database that every adapter and statement below is tied to; every transaction in this class
    // begins and ends on it.
    public final RoomDatabase __db;

    // Writes whole jobs with replace-on-conflict; insert and insertAll use it.
    public final EntityInsertionAdapter<UploadContentJobModel> __insertionAdapterOfUploadContentJobModel;

    public final EntityDeletionOrUpdateAdapter<UploadContentJobModel> __deletionAdapterOfUploadContentJobModel;

    // Rewrites every column of the row matched by the job's tag; update and updateAll use it.
    public final EntityDeletionOrUpdateAdapter<UploadContentJobModel> __updateAdapterOfUploadContentJobModel;

    // Compiled once and lent out through acquire and release, so repeated calls do not prepare the
    // SQL again.
    public final SharedSQLiteStatement __preparedStmtOfDeleteJobById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllJobs;

    // One converter instance serves both binders and both readers, so a model is serialized and
    // deserialized the same way.
    public final SubmitContentModelConverter __submitContentModelConverter = new SubmitContentModelConverter();

    public JobsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUploadContentJobModel = new EntityInsertionAdapter<UploadContentJobModel>(__db) {
            @Override
            public String createQuery() {
                // A row that breaks a uniqueness constraint on an existing row replaces that row
                // instead of raising an error.
                return "INSERT OR REPLACE INTO `jobs` (`tag`,`jobType`,`linkUri`,`contentUri`,`submitContentModel`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadContentJobModel value) {
                // Placeholders count from 1 in column-list order. A null field is bound as SQL
                // NULL rather than passed to bindString.
                if (value.tag == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.tag);
                }
                if (value.jobType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.jobType);
                }
                if (value.linkUri == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.linkUri);
                }
                if (value.contentUri == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.contentUri);
                }
                final String _tmp;
                // The converter's output may be null, and then column 5 is stored as NULL.
                _tmp = __submitContentModelConverter.serialize(value.submitContentModel);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
            }
        };
        this.__deletionAdapterOfUploadContentJobModel = new EntityDeletionOrUpdateAdapter<UploadContentJobModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `jobs` WHERE `tag` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadContentJobModel value) {
                if (value.tag == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.tag);
                }
            }
        };
        this.__updateAdapterOfUploadContentJobModel = new EntityDeletionOrUpdateAdapter<UploadContentJobModel>(__db) {
            @Override
            public String createQuery() {
                // A constraint violation aborts the statement. Placeholders 1 to 5 carry the new
                // values and placeholder 6 is the WHERE key, so tag is also rewritten with the
                // value it already matched.
                return "UPDATE OR ABORT `jobs` SET `tag` = ?,`jobType` = ?,`linkUri` = ?,`contentUri` = ?,`submitContentModel` = ? WHERE `tag` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadContentJobModel value) {
                if (value.tag == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.tag);
                }
                if (value.jobType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.jobType);
                }
                if (value.linkUri == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.linkUri);
                }
                if (value.contentUri == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.contentUri);
                }
                final String _tmp;
                _tmp = __submitContentModelConverter.serialize(value.submitContentModel);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // The WHERE key is the object's current tag. If a caller changed the tag, no row
                // matches and nothing is updated.
                if (value.tag == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.tag);
                }
            }
        };
        this.__preparedStmtOfDeleteJobById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same table and column as the delete adapter, but takes a bare tag instead of a
                // whole model.
                final String _query = "DELETE FROM jobs WHERE tag=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllJobs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM jobs";
                return _query;
            }
        };
    }

    @Override
    public void insert(final UploadContentJobModel... jobModels) {
        // Fails early if called from within a suspending Room transaction, because this method
        // opens its own blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is written in the one transaction. An exception part way through skips
            // setTransactionSuccessful, so endTransaction also rolls back the rows written before
            // it.
            __insertionAdapterOfUploadContentJobModel.insert(jobModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteJobById(String tag) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement. The release in finally hands it back even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobById.acquire();
        // A null tag binds NULL, and tag=NULL is never true in SQL, so nothing is deleted.
        if (tag == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, tag);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteJobById.release(_stmt);
        }
    }

    @Override
    public void deleteAllJobs() {
        // With no WHERE clause, this removes every job row in one statement.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJobs.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllJobs.release(_stmt);
        }
    }

    @Override
    public UploadContentJobModel getJobById(String tag) {
        // LIMIT 1 returns at most one row even if several rows share a tag.
        final String _sql = "SELECT * FROM jobs WHERE tag =? LIMIT 1";
        // Takes a pooled query with one argument slot. It is released in finally after the cursor
        // is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null tag matches no row, so the method returns null.
        if (tag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tag);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before reading. getColumnIndexOrThrow
            // throws if the table lacks one of these columns.
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
            final int _cursorIndexOfLinkUri = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUri");
            final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
            final int _cursorIndexOfSubmitContentModel = CursorUtil.getColumnIndexOrThrow(_cursor, "submitContentModel");
            final UploadContentJobModel _result;
            // An empty result leaves _result null, so callers must handle a missing job.
            if(_cursor.moveToFirst()) {
                final String _tmpTag;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmpTag = null;
                } else {
                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                }
                final String _tmpJobType;
                if (_cursor.isNull(_cursorIndexOfJobType)) {
                    _tmpJobType = null;
                } else {
                    _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
                }
                final String _tmpLinkUri;
                if (_cursor.isNull(_cursorIndexOfLinkUri)) {
                    _tmpLinkUri = null;
                } else {
                    _tmpLinkUri = _cursor.getString(_cursorIndexOfLinkUri);
                }
                final String _tmpContentUri;
                if (_cursor.isNull(_cursorIndexOfContentUri)) {
                    _tmpContentUri = null;
                } else {
                    _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSubmitContentModel)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSubmitContentModel);
                }
                final SubmitContentModel _tmpSubmitContentModel;
                // deserialize is called even when the stored string is null, so how a NULL column
                // is read back depends on the converter.
                _tmpSubmitContentModel = __submitContentModelConverter.deserialize(_tmp);
                // The constructor order differs from the column order: model, linkUri, contentUri,
                // tag, then jobType.
                _result = new UploadContentJobModel(_tmpSubmitContentModel,_tmpLinkUri,_tmpContentUri,_tmpTag,_tmpJobType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<UploadContentJobModel>> observeAllJobs() {
        final String _sql = "SELECT * FROM jobs";
        // Acquired once for the returned LiveData and reused each time the query runs again. It is
        // released only in finalize below, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room runs the callable again off the main thread whenever the jobs table is invalidated
        // while the LiveData is observed. false means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"jobs"}, false, new Callable<List<UploadContentJobModel>>() {
            @Override
            public List<UploadContentJobModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
                    final int _cursorIndexOfLinkUri = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUri");
                    final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
                    final int _cursorIndexOfSubmitContentModel = CursorUtil.getColumnIndexOrThrow(_cursor, "submitContentModel");
                    // The list is presized to the row count, so filling it does not grow it.
                    final List<UploadContentJobModel> _result = new ArrayList<UploadContentJobModel>(_cursor.getCount());
                    // Each row is mapped just as in getJobById. An empty table gives an empty
                    // list, never null.
                    while(_cursor.moveToNext()) {
                        final UploadContentJobModel _item;
                        final String _tmpTag;
                        if (_cursor.isNull(_cursorIndexOfTag)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        }
                        final String _tmpJobType;
                        if (_cursor.isNull(_cursorIndexOfJobType)) {
                            _tmpJobType = null;
                        } else {
                            _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
                        }
                        final String _tmpLinkUri;
                        if (_cursor.isNull(_cursorIndexOfLinkUri)) {
                            _tmpLinkUri = null;
                        } else {
                            _tmpLinkUri = _cursor.getString(_cursorIndexOfLinkUri);
                        }
                        final String _tmpContentUri;
                        if (_cursor.isNull(_cursorIndexOfContentUri)) {
                            _tmpContentUri = null;
                        } else {
                            _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSubmitContentModel)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSubmitContentModel);
                        }
                        final SubmitContentModel _tmpSubmitContentModel;
                        _tmpSubmitContentModel = __submitContentModelConverter.deserialize(_tmp);
                        _item = new UploadContentJobModel(_tmpSubmitContentModel,_tmpLinkUri,_tmpContentUri,_tmpTag,_tmpJobType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the statement must survive for the
                    // next run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Gives the pooled statement back once the callable itself is collected.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // This DAO needs no converter classes from the database level. The job converter is
        // created directly above.
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<UploadContentJobModel> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // List form of insert, with the same replace-on-conflict and all-or-nothing behaviour.
            __insertionAdapterOfUploadContentJobModel.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final UploadContentJobModel... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the update once per element. An element whose tag matches no row changes
            // nothing, and the count of changed rows is discarded.
            __updateAdapterOfUploadContentJobModel.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<UploadContentJobModel> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // List form of update, sharing its transaction and per-element matching by tag.
            __updateAdapterOfUploadContentJobModel.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}

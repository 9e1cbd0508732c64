/*
 * Stores ProfileData objects in the profileNew table and reads them back. An optional embedded
 * Profile is flattened into the prof_-prefixed columns, and list and object fields are kept as
 * JSON text through one RoomTypeConverter. Writes use prepared-statement adapters built in the
 * constructor: an insert-or-replace binder and an update binder matched on the id column. Each
 * write call runs inside a transaction that commits only when no exception escapes. Reads select
 * by id and rebuild the object with the same column mapping. They return either LiveData that
 * re-queries when profileNew changes, or an RxJava Single that errors when no row matches.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.dataprovider.RoomTypeConverter;
import com.weldatra.advodroid.userprofile.data.Profile;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProfileDao_Impl implements ProfileDao {
  /**
   * Database every statement runs against; its transaction calls bracket each write method, and
   * its invalidation tracker drives observeProfile.
   */
  public final RoomDatabase __db;

  /**
   * Binder for the insert-or-replace statement, used by both insert and insertAll so single and
   * batch inserts share one column mapping.
   */
  public final EntityInsertionAdapter<ProfileData> __insertionAdapterOfProfileData;

  /**
   * Shared JSON converter used by the insert and update binders and by both read paths, so a field
   * written as JSON here is parsed back by the matching to-method below.
   */
  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public final EntityDeletionOrUpdateAdapter<ProfileData> __deletionAdapterOfProfileData;

  /**
   * Binder for the update statement shared by update and updateAll; it matches rows by the id
   * column value taken from the notice getter.
   */
  public final EntityDeletionOrUpdateAdapter<ProfileData> __updateAdapterOfProfileData;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileData = new EntityInsertionAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders in column order; the bind method below must fill positions 1 to 14
        // in exactly this order. OR REPLACE means a row that hits a uniqueness conflict is
        // replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `profileNew` (`id`,`groups`,`action`,`prof_id`,`prof_userAvatarInfo`,`prof_name`,`prof_pronouns`,`prof_statusMessage`,`prof_privateProfile`,`prof_publishingConfiguration`,`prof_profileFields`,`prof_role`,`prof_federatedIdentifier`,`prof_hasFallbackNameValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        // The notice value is what fills the id column, and the readers put id back through
        // setNotice, so this pairing is the row key.
        if (value.getNotice() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotice());
        }
        // Groups are stored as JSON text; a null result from the converter becomes SQL NULL rather
        // than a string.
        final String _tmp = __roomTypeConverter.groupListToJson(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __roomTypeConverter.requestToJson(value.getAction());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // When the embedded Profile is null, positions 4 to 14 are bound as NULL in the else
        // branch so the row carries no profile data at all.
        final Profile _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProfile.getId());
          }
          final String _tmp_2 = __roomTypeConverter.avatarInfoToJson(_tmpProfile.getAvatar());
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
          if (_tmpProfile.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProfile.getName());
          }
          if (_tmpProfile.getPronouns() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProfile.getPronouns());
          }
          if (_tmpProfile.getStatusMessage() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProfile.getStatusMessage());
          }
          // Booleans are stored as integers: privateProfile true binds 1 and false binds 0, and
          // the readers turn any nonzero value back into true.
          final int _tmp_3 = _tmpProfile.getPrivateProfile() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          final String _tmp_4 = __roomTypeConverter.publishingConfigurationToJson(_tmpProfile.getPublishingConfig());
          if (_tmp_4 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_4);
          }
          final String _tmp_5 = __roomTypeConverter.fieldListToJson(_tmpProfile.getProfileFields());
          if (_tmp_5 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_5);
          }
          if (_tmpProfile.getRole() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProfile.getRole());
          }
          if (_tmpProfile.getFederatedIdentifier() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProfile.getFederatedIdentifier());
          }
          // Like position 9, this column is bound to 0 or 1 and never to NULL while a Profile is
          // present, so a stored non-null Profile never matches the all-null test the readers use.
          final int _tmp_6 = _tmpProfile.getHasFallbackNameValue() ? 1 : 0;
          stmt.bindLong(14, _tmp_6);
        } else {
          // All eleven profile columns become NULL, including the two boolean ones. On read the
          // all-null test then holds, and the profile comes back as null again, so a null profile
          // round-trips as null.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfProfileData = new EntityDeletionOrUpdateAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profileNew` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        if (value.getNotice() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotice());
        }
      }
    };
    // Update binder: it rewrites every column of the row whose id matches, using the same
    // positions 1 to 14 as the insert binder plus a fifteenth for the WHERE clause.
    this.__updateAdapterOfProfileData = new EntityDeletionOrUpdateAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Because the callers run inside a
        // transaction, the throw skips setTransactionSuccessful and the whole batch rolls back.
        return "UPDATE OR ABORT `profileNew` SET `id` = ?,`groups` = ?,`action` = ?,`prof_id` = ?,`prof_userAvatarInfo` = ?,`prof_name` = ?,`prof_pronouns` = ?,`prof_statusMessage` = ?,`prof_privateProfile` = ?,`prof_publishingConfiguration` = ?,`prof_profileFields` = ?,`prof_role` = ?,`prof_federatedIdentifier` = ?,`prof_hasFallbackNameValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        if (value.getNotice() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotice());
        }
        final String _tmp = __roomTypeConverter.groupListToJson(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __roomTypeConverter.requestToJson(value.getAction());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final Profile _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProfile.getId());
          }
          final String _tmp_2 = __roomTypeConverter.avatarInfoToJson(_tmpProfile.getAvatar());
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
          if (_tmpProfile.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProfile.getName());
          }
          if (_tmpProfile.getPronouns() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProfile.getPronouns());
          }
          if (_tmpProfile.getStatusMessage() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProfile.getStatusMessage());
          }
          final int _tmp_3 = _tmpProfile.getPrivateProfile() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          final String _tmp_4 = __roomTypeConverter.publishingConfigurationToJson(_tmpProfile.getPublishingConfig());
          if (_tmp_4 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_4);
          }
          final String _tmp_5 = __roomTypeConverter.fieldListToJson(_tmpProfile.getProfileFields());
          if (_tmp_5 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_5);
          }
          if (_tmpProfile.getRole() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProfile.getRole());
          }
          if (_tmpProfile.getFederatedIdentifier() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProfile.getFederatedIdentifier());
          }
          final int _tmp_6 = _tmpProfile.getHasFallbackNameValue() ? 1 : 0;
          stmt.bindLong(14, _tmp_6);
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Position 15 is the WHERE key, bound again from the notice getter. With a null notice the
        // clause compares id = NULL, which is never true in SQL, so no row is updated.
        if (value.getNotice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotice());
        }
      }
    };
  }

  // No extra type converter classes are needed by this DAO.
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ProfileData... insert) {
    // Throws if called from inside a suspending transaction, where blocking transaction calls on
    // this thread could not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per array element; an empty array inserts
      // nothing and still commits an empty transaction.
      __insertionAdapterOfProfileData.insert(insert);
      // Marks the transaction for commit; it is reached only if no insert threw, so a failure
      // partway leaves none of the batch written.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on exception; without the successful mark, endTransaction rolls back the rows
      // inserted so far.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ProfileData> observeProfile(final String id) {
    final String _sql = "SELECT * FROM profileNew WHERE id = ?";
    // One bound parameter. The statement is built once here and reused for every re-query the
    // LiveData performs, until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable is re-run whenever the invalidation tracker reports a change to profileNew, so
    // writes through this DAO refresh observers. The false argument means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profileNew"}, false, new Callable<ProfileData>() {
      @Override
      public ProfileData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because of SELECT *; a missing column throws
          // here instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfProfId = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_id");
          final int _cursorIndexOfProfUserAvatarInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_userAvatarInfo");
          final int _cursorIndexOfProfName = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_name");
          final int _cursorIndexOfProfPronouns = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_pronouns");
          final int _cursorIndexOfProfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_statusMessage");
          final int _cursorIndexOfProfPrivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_privateProfile");
          final int _cursorIndexOfProfPublishingConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_publishingConfiguration");
          final int _cursorIndexOfProfProfileFields = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_profileFields");
          final int _cursorIndexOfProfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_role");
          final int _cursorIndexOfProfFederatedIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_federatedIdentifier");
          final int _cursorIndexOfProfHasFallbackNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_hasFallbackNameValue");
          final ProfileData _result;
          // Only the first row is read. Zero rows leave the result null, which the LiveData passes
          // on as its value.
          if(_cursor.moveToFirst()) {
            final Profile _tmpProfile;
            // The embedded profile stays null when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfProfId) && _cursor.isNull(_cursorIndexOfProfUserAvatarInfo) && _cursor.isNull(_cursorIndexOfProfName) && _cursor.isNull(_cursorIndexOfProfPronouns) && _cursor.isNull(_cursorIndexOfProfStatusMessage) && _cursor.isNull(_cursorIndexOfProfPrivateProfile) && _cursor.isNull(_cursorIndexOfProfPublishingConfiguration) && _cursor.isNull(_cursorIndexOfProfProfileFields) && _cursor.isNull(_cursorIndexOfProfRole) && _cursor.isNull(_cursorIndexOfProfFederatedIdentifier) && _cursor.isNull(_cursorIndexOfProfHasFallbackNameValue))) {
              // At least one profile column is non-null, so a Profile is rebuilt field by field;
              // columns that are NULL individually become null fields.
              _tmpProfile = new Profile();
              final String _tmpProfId;
              if (_cursor.isNull(_cursorIndexOfProfId)) {
                _tmpProfId = null;
              } else {
                _tmpProfId = _cursor.getString(_cursorIndexOfProfId);
              }
              _tmpProfile.setId(_tmpProfId);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfProfUserAvatarInfo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfProfUserAvatarInfo);
              }
              // Avatar JSON text is parsed back by the converter; a NULL column passes null to
              // toAvatarInfo.
              _tmpProfile.setAvatar(__roomTypeConverter.toAvatarInfo(_tmp));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfProfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfProfName);
              }
              _tmpProfile.setName(_tmpName);
              final String _tmpPronouns;
              if (_cursor.isNull(_cursorIndexOfProfPronouns)) {
                _tmpPronouns = null;
              } else {
                _tmpPronouns = _cursor.getString(_cursorIndexOfProfPronouns);
              }
              _tmpProfile.setPronouns(_tmpPronouns);
              final String _tmpStatusMessage;
              if (_cursor.isNull(_cursorIndexOfProfStatusMessage)) {
                _tmpStatusMessage = null;
              } else {
                _tmpStatusMessage = _cursor.getString(_cursorIndexOfProfStatusMessage);
              }
              _tmpProfile.setStatusMessage(_tmpStatusMessage);
              final boolean _tmpPrivateProfile;
              final int _tmpPrivateProfileInt;
              // Read as an int and compared with zero, mirroring the 1 or 0 written by the
              // binders: a stored 1 gives true.
              _tmpPrivateProfileInt = _cursor.getInt(_cursorIndexOfProfPrivateProfile);
              _tmpPrivateProfile = _tmpPrivateProfileInt != 0;
              _tmpProfile.setPrivateProfile(_tmpPrivateProfile);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfProfPublishingConfiguration)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfProfPublishingConfiguration);
              }
              _tmpProfile.setPublishingConfig(__roomTypeConverter.toPublishingConfiguration(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfProfProfileFields)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfProfProfileFields);
              }
              _tmpProfile.setProfileFields(__roomTypeConverter.toFieldList(_tmp_2));
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfProfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfProfRole);
              }
              _tmpProfile.setRole(_tmpRole);
              final String _tmpFederatedIdentifier;
              if (_cursor.isNull(_cursorIndexOfProfFederatedIdentifier)) {
                _tmpFederatedIdentifier = null;
              } else {
                _tmpFederatedIdentifier = _cursor.getString(_cursorIndexOfProfFederatedIdentifier);
              }
              _tmpProfile.setFederatedIdentifier(_tmpFederatedIdentifier);
              final boolean _tmpHasFallbackNameValue;
              final int _tmpHasFallbackNameValueInt;
              _tmpHasFallbackNameValueInt = _cursor.getInt(_cursorIndexOfProfHasFallbackNameValue);
              _tmpHasFallbackNameValue = _tmpHasFallbackNameValueInt != 0;
              _tmpProfile.setHasFallbackNameValue(_tmpHasFallbackNameValue);
            } else {
              _tmpProfile = null;
            }
            // The outer object is built after the embedded one so setProfile can attach it at the
            // end, possibly as null.
            _result = new ProfileData();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // The id column feeds setNotice, the inverse of how the binders fill position 1 from
            // getNotice.
            _result.setNotice(_tmpId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGroups);
            }
            // Groups and action go through the converter's to-methods, the inverses of the to-JSON
            // calls used when binding.
            _result.setGroups(__roomTypeConverter.toGroupList(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAction);
            }
            _result.setAction(__roomTypeConverter.toRequest(_tmp_4));
            _result.setProfile(_tmpProfile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a throw from a column lookup or a
          // converter.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query statement is released when the callable is finalized, because the
        // LiveData may re-run it for as long as it lives.
        _statement.release();
      }
    });
  }

  @Override
  public Single<ProfileData> fetchProfile(final String id) {
    // Same query and column mapping as observeProfile, but it yields a single result instead of a
    // stream of updates.
    final String _sql = "SELECT * FROM profileNew WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs when the Single is subscribed; a thrown exception reaches the subscriber
    // as onError instead of a success value.
    return RxRoom.createSingle(new Callable<ProfileData>() {
      @Override
      public ProfileData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfProfId = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_id");
          final int _cursorIndexOfProfUserAvatarInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_userAvatarInfo");
          final int _cursorIndexOfProfName = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_name");
          final int _cursorIndexOfProfPronouns = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_pronouns");
          final int _cursorIndexOfProfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_statusMessage");
          final int _cursorIndexOfProfPrivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_privateProfile");
          final int _cursorIndexOfProfPublishingConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_publishingConfiguration");
          final int _cursorIndexOfProfProfileFields = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_profileFields");
          final int _cursorIndexOfProfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_role");
          final int _cursorIndexOfProfFederatedIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_federatedIdentifier");
          final int _cursorIndexOfProfHasFallbackNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_hasFallbackNameValue");
          final ProfileData _result;
          // Only the first row is read; with no row the result stays null and is rejected below.
          if(_cursor.moveToFirst()) {
            final Profile _tmpProfile;
            // The embedded profile stays null when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfProfId) && _cursor.isNull(_cursorIndexOfProfUserAvatarInfo) && _cursor.isNull(_cursorIndexOfProfName) && _cursor.isNull(_cursorIndexOfProfPronouns) && _cursor.isNull(_cursorIndexOfProfStatusMessage) && _cursor.isNull(_cursorIndexOfProfPrivateProfile) && _cursor.isNull(_cursorIndexOfProfPublishingConfiguration) && _cursor.isNull(_cursorIndexOfProfProfileFields) && _cursor.isNull(_cursorIndexOfProfRole) && _cursor.isNull(_cursorIndexOfProfFederatedIdentifier) && _cursor.isNull(_cursorIndexOfProfHasFallbackNameValue))) {
              _tmpProfile = new Profile();
              final String _tmpProfId;
              if (_cursor.isNull(_cursorIndexOfProfId)) {
                _tmpProfId = null;
              } else {
                _tmpProfId = _cursor.getString(_cursorIndexOfProfId);
              }
              _tmpProfile.setId(_tmpProfId);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfProfUserAvatarInfo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfProfUserAvatarInfo);
              }
              _tmpProfile.setAvatar(__roomTypeConverter.toAvatarInfo(_tmp));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfProfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfProfName);
              }
              _tmpProfile.setName(_tmpName);
              final String _tmpPronouns;
              if (_cursor.isNull(_cursorIndexOfProfPronouns)) {
                _tmpPronouns = null;
              } else {
                _tmpPronouns = _cursor.getString(_cursorIndexOfProfPronouns);
              }
              _tmpProfile.setPronouns(_tmpPronouns);
              final String _tmpStatusMessage;
              if (_cursor.isNull(_cursorIndexOfProfStatusMessage)) {
                _tmpStatusMessage = null;
              } else {
                _tmpStatusMessage = _cursor.getString(_cursorIndexOfProfStatusMessage);
              }
              _tmpProfile.setStatusMessage(_tmpStatusMessage);
              final boolean _tmpPrivateProfile;
              final int _tmpPrivateProfileInt;
              _tmpPrivateProfileInt = _cursor.getInt(_cursorIndexOfProfPrivateProfile);
              _tmpPrivateProfile = _tmpPrivateProfileInt != 0;
              _tmpProfile.setPrivateProfile(_tmpPrivateProfile);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfProfPublishingConfiguration)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfProfPublishingConfiguration);
              }
              _tmpProfile.setPublishingConfig(__roomTypeConverter.toPublishingConfiguration(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfProfProfileFields)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfProfProfileFields);
              }
              _tmpProfile.setProfileFields(__roomTypeConverter.toFieldList(_tmp_2));
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfProfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfProfRole);
              }
              _tmpProfile.setRole(_tmpRole);
              final String _tmpFederatedIdentifier;
              if (_cursor.isNull(_cursorIndexOfProfFederatedIdentifier)) {
                _tmpFederatedIdentifier = null;
              } else {
                _tmpFederatedIdentifier = _cursor.getString(_cursorIndexOfProfFederatedIdentifier);
              }
              _tmpProfile.setFederatedIdentifier(_tmpFederatedIdentifier);
              final boolean _tmpHasFallbackNameValue;
              final int _tmpHasFallbackNameValueInt;
              _tmpHasFallbackNameValueInt = _cursor.getInt(_cursorIndexOfProfHasFallbackNameValue);
              _tmpHasFallbackNameValue = _tmpHasFallbackNameValueInt != 0;
              _tmpProfile.setHasFallbackNameValue(_tmpHasFallbackNameValue);
            } else {
              _tmpProfile = null;
            }
            _result = new ProfileData();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setNotice(_tmpId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGroups);
            }
            _result.setGroups(__roomTypeConverter.toGroupList(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAction);
            }
            _result.setAction(__roomTypeConverter.toRequest(_tmp_4));
            _result.setProfile(_tmpProfile);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an unmatched id, or a null id that matches nothing,
          // becomes an EmptyResultSetException that includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so a thrown EmptyResultSetException does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled statement once the callable is finalized; the statement stays bound
        // to the id given at call time.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<ProfileData> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as the varargs insert; the list is inserted in one transaction, so a failure
      // rolls back the whole list.
      __insertionAdapterOfProfileData.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProfileData... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the update once per element and counts changed rows; that count is discarded
      // here. A row whose id matches nothing is silently skipped.
      __updateAdapterOfProfileData.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ProfileData> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of update with identical transaction handling; an empty list commits with no
      // changes.
      __updateAdapterOfProfileData.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

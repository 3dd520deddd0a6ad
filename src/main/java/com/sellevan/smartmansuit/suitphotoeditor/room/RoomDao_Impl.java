/*
 * Hand-written Room DAO implementation over the given RoomDatabase. One insertion adapter, built
 * in the constructor, supplies the INSERT SQL and binds a DownloadedDesign's three fields for
 * addFrame, which runs inside a transaction. Each query method acquires a pooled RoomSQLiteQuery
 * and binds its one argument, or NULL when that argument is null. It then runs the query through
 * DBUtil and maps the cursor to the return type, closing the cursor and releasing the statement in
 * finally.
 */
package com.sellevan.smartmansuit.suitphotoeditor.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadedDesign> __insertionAdapterOfDownloadedDesign;

  public RoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedDesign = new EntityInsertionAdapter<DownloadedDesign>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a designId of 0 into NULL so the key is generated. Any other id is
        // stored as given, and a duplicate id makes OR ABORT fail the insert.
        return "INSERT OR ABORT INTO `DownloadedDesign` (`designId`,`designCategory`,`designImage`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedDesign value) {
        // Parameter indexes are 1-based and follow the column order in the SQL above.
        stmt.bindLong(1, value.designId);
        if (value.designCategory == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.designCategory);
        }
        if (value.designImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.designImage);
        }
      }
    };
  }

  @Override
  public void addFrame(final DownloadedDesign frame) {
    // The transaction is ended in finally. If insert throws, setTransactionSuccessful is skipped
    // and the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadedDesign.insert(frame);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Boolean is_design_exist(final String designImage) {
    final String _sql = "SELECT EXISTS(SELECT * FROM DownloadedDesign WHERE designImage= ?)";
    // The second argument is the number of bind slots. The statement comes from a shared pool and
    // must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (designImage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, designImage);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // EXISTS always yields one row of 0 or 1. 1 maps to true and 0 to false; null is returned
      // only if there is no row or the value is NULL.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to the pool.
      _statement.release();
    }
  }

  @Override
  public List<DownloadedDesign> getDesigns(final String type) {
    final String _sql = "SELECT * FROM DownloadedDesign WHERE designCategory= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and designCategory = NULL never matches in SQL, so the result is an
    // empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, and an error is thrown if any column is
      // missing.
      final int _cursorIndexOfDesignId = CursorUtil.getColumnIndexOrThrow(_cursor, "designId");
      final int _cursorIndexOfDesignCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "designCategory");
      final int _cursorIndexOfDesignImage = CursorUtil.getColumnIndexOrThrow(_cursor, "designImage");
      // Sized from the row count, so one allocation holds every row.
      final List<DownloadedDesign> _result = new ArrayList<DownloadedDesign>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadedDesign _item;
        final int _tmpDesignId;
        _tmpDesignId = _cursor.getInt(_cursorIndexOfDesignId);
        final String _tmpDesignCategory;
        // Null columns become null fields rather than empty strings.
        if (_cursor.isNull(_cursorIndexOfDesignCategory)) {
          _tmpDesignCategory = null;
        } else {
          _tmpDesignCategory = _cursor.getString(_cursorIndexOfDesignCategory);
        }
        final String _tmpDesignImage;
        if (_cursor.isNull(_cursorIndexOfDesignImage)) {
          _tmpDesignImage = null;
        } else {
          _tmpDesignImage = _cursor.getString(_cursorIndexOfDesignImage);
        }
        _item = new DownloadedDesign(_tmpDesignId,_tmpDesignCategory,_tmpDesignImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used, since every column is an int or a string.
    return Collections.emptyList();
  }
}

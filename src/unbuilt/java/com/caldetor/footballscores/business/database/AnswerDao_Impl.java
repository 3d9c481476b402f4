/*
 * Stores, deletes and lists AnswerModel rows through Room's RoomDatabase. The constructor builds
 * two adapters once; they hold the insert and delete SQL and bind an entity's fields to the
 * placeholders. Each write method wraps one adapter call in its own transaction. The read method
 * runs a parameterised query and copies each cursor row into a new AnswerModel.
 */
package com.caldetor.footballscores.business.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDao_Impl implements AnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnswerModel> __insertionAdapterOfAnswerModel;

  private final EntityDeletionOrUpdateAdapter<AnswerModel> __deletionAdapterOfAnswerModel;

  public AnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerModel = new EntityInsertionAdapter<AnswerModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing, so
        // saving the same answer twice leaves one row.
        return "INSERT OR REPLACE INTO `AnswerModel` (`id`,`question_id`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.question_id);
        // A null content is bound as SQL NULL. Placeholders are 1-based and follow the column
        // order in the INSERT.
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
      }
    };
    this.__deletionAdapterOfAnswerModel = new EntityDeletionOrUpdateAdapter<AnswerModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AnswerModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerModel value) {
        // Rows are matched by id alone, so only value.id matters for a delete.
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insertAnswer(final AnswerModel answer) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerModel.insert(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final AnswerModel answer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnswerModel.handle(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnswerModel> loadSavedAnswersForQuestion(final int questionId) {
    // SQLite table names are case-insensitive, so answermodel matches the AnswerModel table.
    final String _sql = "select * from answermodel where  question_id = ? ";
    // The acquired statement is pooled and must be released, which the finally block does after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, and a missing column throws
      // here. A question with no answers yields an empty list, never null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestion_id = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<AnswerModel> _result = new ArrayList<AnswerModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnswerModel _item;
        _item = new AnswerModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.question_id = _cursor.getInt(_cursorIndexOfQuestion_id);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

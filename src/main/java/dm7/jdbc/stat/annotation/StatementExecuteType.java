/*
 * Four statement execution kinds; the empty private constructor adds no behavior.
 */
package dm7.jdbc.stat.annotation;

public enum StatementExecuteType {
  Execute,
  ExecuteBatch,
  ExecuteQuery,
  ExecuteUpdate;

  private StatementExecuteType(){
  }
}

/*
 * Gives IReqRetCallback a name in this package; it adds no members of its own.
 */
package app.request;

import stark.common.basic.retrofit.IReqRetCallback;

public interface TypedReqCallback<T> extends IReqRetCallback<T>
{

}

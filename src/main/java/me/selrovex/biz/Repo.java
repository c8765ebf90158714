/*
 * Abstracts storage of entities E: list all of them, look one up by id, and save one, getting back
 * the saved instance typed as the caller's subtype.
 */
package me.selrovex.biz;

import java.util.List;

public interface Repo<E> {

	List<E> all();

	E one(Object id);

	<S extends E> S save(S entity);
}

/*
 * Declares lookup by ID, creation from a value V, and merging of a new value into an existing
 * domain object D.
 */
package me.selrovex.biz;

public interface EntityCrudServices<ID, D, V> {

	D get(ID id);

	D create(V vo);

	D merge(D exist, V newValue);
}

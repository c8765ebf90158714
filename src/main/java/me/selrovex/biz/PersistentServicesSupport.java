/*
 * Implements get and create over a Repo of stored entities E, which dbToDomain turns into domain
 * objects D. Create first asks checkExist for a matching object: on null the value is converted
 * with voToDb, saved and converted back, otherwise the existing object is passed to merge with the
 * new value.
 */
package me.selrovex.biz;

import java.util.function.Predicate;
import java.util.stream.Stream;

public interface PersistentServicesSupport<D, V, E> extends EntityCrudServices<Object, D, V> {

	Repo<E> repo();

	D dbToDomain(E dbEntity);

	E voToDb(V vo);

	E findDbEntityByDomain(D domainEntity);

	D checkExist(V vo);

	default Stream<E> filterEntities(final Predicate<E> filter) {
		return repo().all().stream().filter(filter);
	}

	@Override
	default D get(final Object id) {
		return dbToDomain(repo().one(id));
	}

	@Override
	default D create(final V vo) {
		final D exist = checkExist(vo);
		return exist == null ? dbToDomain(repo().save(voToDb(vo))) : merge(exist, vo);
	}
}

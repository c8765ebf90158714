/*
 * Adapts a Spring Data JPA repository to Repo, so an interface extending it gets all and one for
 * free; NoRepositoryBean stops Spring creating a bean for this generic interface.
 */
package me.selrovex.db.springjpa;

import java.util.List;

import me.selrovex.biz.Repo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface CachedSpringJpaRepoSupport<ID, E> extends JpaRepository<E, ID>, Repo<E> {

	@Override
	default List<E> all() {
		return findAll();
	}

	@Override
	default E one(final Object id) {
		// The id is cast unchecked to ID, and a missing row gives null.
		return findById((ID) id).orElse(null);
	}
}

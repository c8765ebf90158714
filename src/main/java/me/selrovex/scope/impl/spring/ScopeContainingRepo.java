/*
 * Spring JPA repository with caching for scope containment rows, keyed by Long.
 */
package me.selrovex.scope.impl.spring;

import me.selrovex.db.springjpa.CachedSpringJpaRepoSupport;

interface ScopeContainingRepo extends CachedSpringJpaRepoSupport<Long, DbScopeContaining> {

}

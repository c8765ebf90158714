/*
 * Spring JPA repository with caching for scope rows, keyed by their String id.
 */
package me.selrovex.scope.impl.spring;

import me.selrovex.db.springjpa.CachedSpringJpaRepoSupport;

interface ScopeRepo extends CachedSpringJpaRepoSupport<String, DbScope> {

}

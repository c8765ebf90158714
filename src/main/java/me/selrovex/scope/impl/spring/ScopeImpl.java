/*
 * Wraps a stored DbScope as a ScopeEntity, reading the name straight from the row and keeping a
 * reference to its services.
 */
package me.selrovex.scope.impl.spring;

import me.selrovex.biz.scope.ScopeEntity;

class ScopeImpl implements ScopeEntity {

	final ScopeServicesImpl services;
	final DbScope entity;

	ScopeImpl(final ScopeServicesImpl services, final DbScope entity) {
		this.services = services;
		this.entity = entity;
	}

	@Override
	public String name() {
		return entity.name;
	}
}

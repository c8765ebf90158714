/*
 * Spring MVC argument resolver that turns a string path-variable id into a ScopeEntity for
 * controller parameters declared as ScopeEntity or Scope.
 */
package me.selrovex.scope.web.spring.mvc;

import java.util.stream.Stream;

import me.selrovex.biz.EntityCrudServices;
import me.selrovex.biz.scope.ScopeEntity;
import me.selrovex.biz.scope.ScopeServices;
import me.selrovex.scope.Scope;
import me.selrovex.web.spring.mvc.EntityPathVarArgResolver;

import org.springframework.core.MethodParameter;
import org.springframework.stereotype.Component;

@Component
public class ScopeArgumentResolver extends EntityPathVarArgResolver.StrIdEntityPathVarArgResolver<ScopeEntity> {

	private final ScopeServices services;

	public ScopeArgumentResolver(final ScopeServices services) {
		this.services = services;
	}

	protected Stream<Class<?>> supportTypes() {
		return Stream.of(ScopeEntity.class, Scope.class);
	}

	/**
	 * Every parameter and id get the same ScopeServices, cast unchecked to the String-keyed crud
	 * services type this method returns.
	 */
	@Override
	protected EntityCrudServices<String, ScopeEntity, ?> servicesFor(final MethodParameter parameter, final String id) {
		return (EntityCrudServices) services;
	}
}

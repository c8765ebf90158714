/*
 * Fills controller parameters of chosen types with an entity loaded by the URI template variable
 * that has the parameter's name. Adding itself in addArgumentResolvers makes Spring MVC call
 * supportsParameter for handler parameters, and resolveArgument for those that match. Subclasses
 * name the types and choose the services per parameter and id.
 */
package me.selrovex.web.spring.mvc;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import me.selrovex.biz.EntityCrudServices;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.servlet.HandlerMapping;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

public abstract class EntityPathVarArgResolver<ID, D> implements HandlerMethodArgumentResolver, WebMvcConfigurer {

	protected abstract Stream<Class<?>> supportTypes();

	protected abstract EntityCrudServices<ID, D, ?> servicesFor(MethodParameter parameter, ID id);

	@Override
	public void addArgumentResolvers(final List<HandlerMethodArgumentResolver> resolvers) {
		resolvers.add(this);
	}

	@Override
	public boolean supportsParameter(final MethodParameter parameter) {
		// Exact class match only: a parameter declared as a supertype or subtype of a listed type
		// is left to other resolvers.
		return supportTypes().anyMatch(parameter.getParameterType()::equals);
	}

	@Override
	public Object resolveArgument(final MethodParameter parameter, final ModelAndViewContainer mavContainer,
			final NativeWebRequest webRequest, final WebDataBinderFactory binderFactory) {
		// Spring keeps path variables in this request attribute map; the parameter name must equal
		// the template name, e.g. {scope} for parameter scope, or get receives null.
		final ID id = ((Map<String, ID>) webRequest.getAttribute(HandlerMapping.URI_TEMPLATE_VARIABLES_ATTRIBUTE,
				NativeWebRequest.SCOPE_REQUEST)).get(parameter.getParameterName());
		return servicesFor(parameter, id).get(id);
	}

	/**
	 * Fixes the id type to String.
	 */
	public abstract static class StrIdEntityPathVarArgResolver<D> extends EntityPathVarArgResolver<String, D> {

	}
}

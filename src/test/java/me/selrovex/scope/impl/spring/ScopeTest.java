/*
 * Boots the application with a test controller mapping /scopes/{scope} to a Scope parameter, then
 * checks creating scopes, listing roots, merging names, resolving a scope from the path and
 * rejecting a blank name.
 */
package me.selrovex.scope.impl.spring;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.util.List;

import me.selrovex.biz.scope.ScopeEntity;
import me.selrovex.program.lang.java.u8d35u9633DearSun.exception.EmpStrException;
import me.selrovex.scope.Scope;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.*;

@SpringBootTest
@AutoConfigureMockMvc
class ScopeTest {

	@SpringBootApplication(scanBasePackages = "me.selrovex")
	@RestController
	static class App {

		/**
		 * The test expects the Scope argument to be built from the id in the {scope} path segment.
		 */
		@GetMapping("/scopes/{scope}")
		String name(final Scope scope) {
			return scope.name();
		}
	}

	@Autowired
	ScopeServicesImpl services;
	@Autowired
	MockMvc mvc;

	@Test
	void jobs() throws Exception {
		// Each lambda supplies only a name.
		services.create(() -> "a");
		final ScopeEntity b = services.create(() -> "b");
		// Records b's id as smallerId in a containing row, after which only a is expected among
		// the roots.
		final DbScopeContaining c = new DbScopeContaining();
		c.smallerId = ((ScopeImpl) b).entity.id;
		services.scopeContainingRepo.save(c);
		assertEquals(List.of("a"), services.roots().map(Scope::name).toList());
		// Renames b to c; merging c again must return b itself.
		services.merge(b, () -> "c");
		assertSame(b, services.merge(b, () -> "c"));
		mvc.perform(get("/scopes/" + c.smallerId)).andExpect(content().string("c"));
		// A blank name is expected to raise EmpStrException.
		assertThrows(EmpStrException.class, () -> services.merge(b, () -> " "));
	}
}

/*
 * Exercises BaseService's save, get, update, delete and search through UserService. Before each
 * test, start builds a fresh Example context, and after it, stop closes it, so every test begins
 * with a new, empty in-memory table. The save helper stores users, and names flattens search
 * results into a space-separated string for comparison.
 */
package com.framework.orm.mybatis.service;

import static org.junit.Assert.*;

import com.example.Example;
import com.example.entity.User;
import com.example.repository.UserDao;
import com.example.service.UserService;
import com.framework.orm.annotation.Excel;
import com.framework.orm.annotation.LogMsg;
import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class BaseServiceTest {

	private AnnotationConfigApplicationContext context;

	private UserService users;

	@Before
	public void start() {
		context = new AnnotationConfigApplicationContext(Example.class);
		users = context.getBean(UserService.class);
	}

	@After
	public void stop() {
		context.close();
	}

	/**
	 * Saves one user per name, in order, and reads each id back from the entity, so it relies on
	 * save filling in the generated id.
	 */
	private Long[] save(String... names) {
		Long[] ids = new Long[names.length];
		for (int i = 0; i < names.length; i++) {
			User user = new User();
			user.setName(names[i]);
			users.save(user);
			ids[i] = user.getId();
		}
		return ids;
	}

	private String names(List<User> list) {
		StringBuilder names = new StringBuilder();
		for (User user : list) {
			names.append(user.getName()).append(' ');
		}
		// Trim drops the trailing space; an empty list gives an empty string.
		return names.toString().trim();
	}

	@Test
	public void saveThenGet() {
		assertEquals("Ann", users.get(save("Ann")[0]).getName());
	}

	@Test
	public void update() {
		User user = users.get(save("Ann")[0]);
		user.setName("Bob");
		users.update(user);
		assertEquals("Bob", users.get(user.getId()).getName());
	}

	@Test
	public void delete() {
		Long[] ids = save("Ann", "Bob");
		users.delete(ids[0]);
		// A null parameter map is expected to act as no filter and return every remaining row.
		assertEquals("Bob", names(users.search(null)));
	}

	@Test
	public void deleteByIds() {
		Long[] ids = save("Ann", "Bob", "Cid");
		// An empty id array and a null one must both be no-ops, which the count of 3 confirms.
		users.deleteByIds(new Long[0]);
		users.deleteByIds(null);
		assertEquals(3, users.search(null).size());
		// This removes the first and third of Ann, Bob and Cid, leaving only Bob.
		users.deleteByIds(new Long[] { ids[0], ids[2] });
		assertEquals("Bob", names(users.search(null)));
	}

	@Test
	public void searchWithParameters() {
		save("Ann", "Bob", "Ann");
		assertEquals("Ann Ann", names(users.search(Collections.<String, Object>singletonMap("name", "Ann"))));
	}

	@Test
	public void searchPage() {
		save("A", "B", "C", "D", "E");
		// With 1-based pages of size 2 over A to E, page 2 is rows 3 and 4 (C, D), and page 3
		// holds only E.
		assertEquals("C D", names(users.search(new HashMap<>(), new PageBounds(2, 2))));
		assertEquals("E", names(users.search(new HashMap<>(), new PageBounds(3, 2))));
	}

	@Test
	public void scannedDaoAnswers() {
		// Getting the mapper straight from the context checks that the scanner registered it.
		assertEquals("Ann", context.getBean(UserDao.class).get(save("Ann")[0]).getName());
	}

	@Test
	public void annotationsAreReadAtRunTime() throws Exception {
		// Both annotations need run-time retention, or getAnnotation returns null and the call
		// after it throws.
		assertEquals("Name", User.class.getDeclaredField("name").getAnnotation(Excel.class).value());
		assertEquals("user", UserService.class.getAnnotation(LogMsg.class).function());
	}
}

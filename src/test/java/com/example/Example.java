/*
 * Boots a Spring context with an in-memory H2 database, a MyBatis session factory and a mapper
 * scanner, then saves one user per command-line argument. It then prints all users, the first page
 * of two, and the user with id 1 read straight through the mapper.
 */
package com.example;

import com.example.entity.User;
import com.example.repository.UserDao;
import com.example.service.UserService;
import com.framework.orm.mybatis.mapper.MyBatisAnnotation;
import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.mapper.MapperScannerConfigurer;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

/**
 * The host application's part: an H2 database in memory, the mappers and the services.
 */
@Configuration
@ComponentScan("com.example")
public class Example {

	@Bean
	public DataSource dataSource() {
		// The fourth argument keeps the single connection from being closed after each use, so the
		// unnamed in-memory database, which lasts only while its connection is open, keeps the
		// table that INIT creates on connect.
		return new SingleConnectionDataSource("jdbc:h2:mem:;INIT=create table users(id bigint auto_increment primary key, name varchar(64))", "sa", "", true);
	}

	@Bean
	public SqlSessionFactoryBean sqlSessionFactory(DataSource dataSource) {
		SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
		factory.setDataSource(dataSource);
		factory.setMapperLocations(new ClassPathResource("com/example/repository/UserDao.xml"));
		return factory;
	}

	/**
	 * Static, so Spring can run this registry post-processor before the configuration instance
	 * exists; it registers as mappers only the interfaces under com.example that carry
	 * MyBatisAnnotation.
	 */
	@Bean
	public static MapperScannerConfigurer mapperScanner() {
		MapperScannerConfigurer scanner = new MapperScannerConfigurer();
		scanner.setBasePackage("com.example");
		scanner.setAnnotationClass(MyBatisAnnotation.class);
		return scanner;
	}

	public static void main(String[] args) {
		// Closing the context also closes the single connection, which discards the in-memory
		// database.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Example.class)) {
			UserService users = context.getBean(UserService.class);
			for (String name : args) {
				User user = new User();
				user.setName(name);
				users.save(user);
			}
			print("all", users.search(new HashMap<>()));
			// PageBounds takes a 1-based page number and a page size, so page 1 with size 2 holds
			// the first two rows.
			print("page 1 of 2 a page", users.search(new HashMap<>(), new PageBounds(1, 2)));
			// Auto-increment ids start at 1, so this is the first saved user; the null check
			// covers a run with no arguments.
			User first = context.getBean(UserDao.class).get(1L);
			System.out.println("get 1: " + (first == null ? null : first.getName()));
		}
	}

	private static void print(String title, List<User> users) {
		System.out.println(title + ":");
		for (User user : users) {
			System.out.println(user.getId() + " " + user.getName());
		}
	}
}
